package game;

import javax.microedition.lcdui.Graphics;

public abstract class DisplayItem {

    public abstract void render(Graphics graphics);

    public void update() {
    }

    public void register() {
        GameCanvas2.overlays.addElement(this);
    }

    public static void removeNonPersistent() {
        for (int i = GameCanvas2.overlays.size() - 1; i >= 0; --i) {
            final DisplayItem displayItem1;
            if (!((displayItem1 = (DisplayItem) GameCanvas2.overlays.elementAt(i)) instanceof Toast)) {
                GameCanvas2.overlays.removeElement(displayItem1);
            }
        }
    }

}
