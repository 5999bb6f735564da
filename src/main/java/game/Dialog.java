package game;

import javax.microedition.lcdui.Graphics;

// A dialog over the current screen; its buttons sit on the soft keys (left, centre = third, right).
public class Dialog {
    public Button leftButton;
    public Button rightButton;
    public Button thirdButton;
    public boolean focus;

    public void onKey(int keyCode) {
    }

    public void paint(Graphics g) {
        paintDialog(g);
    }

    public void paintDialog(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.renderer.drawButtons(g, this.leftButton, this.thirdButton, this.rightButton);
    }

    public void update() {
        Button button = null;
        if (GameCore.keys[12] || Metrics.pressed(0)) {
            button = this.leftButton;
        } else if (GameCore.keys[5] || Metrics.pressed(1)) {
            button = this.thirdButton;
        } else if (GameCore.keys[13] || Metrics.pressed(2)) {
            button = this.rightButton;
        }
        if (button != null && button.action != null) {
            answer(button);
        }
    }

    // the dialog closes before its answer runs, so the answer may open the next one
    void answer(Button button) {
        GameCore.closeDialog();
        Metrics.run(button);
    }
}
