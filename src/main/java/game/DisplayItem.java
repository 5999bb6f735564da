/*
 * Base for overlay items drawn over the screen. register appends an item to GameCore.overlays, and
 * removeNonPersistent clears that list of everything except Toast items.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class DisplayItem {

    public abstract void render(Graphics graphics);

    public void update() {
    }

    public void register() {
        GameCore.overlays.addElement(this);
    }

    public static void removeNonPersistent() {
        // Walks the list from the end so that removing an element does not shift the indices still
        // to be visited.
        for (int i = GameCore.overlays.size() - 1; i >= 0; --i) {
            final DisplayItem item;
            if (!((item = (DisplayItem) GameCore.overlays.elementAt(i)) instanceof Toast)) {
                GameCore.overlays.removeElement(item);
            }
        }
    }

}
