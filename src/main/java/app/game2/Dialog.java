package app.game2;

import javax.microedition.lcdui.Graphics;

// A dialog over the current screen; its buttons sit on the soft keys (left, centre, right).
public class Dialog {
    public Button leftButton;
    public Button centerButton;
    public Button rightButton;
    // its text field takes the typed keys
    public boolean frame;

    public void show() {
        GameCore.currentScreen = this;
    }

    public void paint(Graphics g) {
        drawInput(g);
    }

    public void drawInput(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawButtons(g, this.leftButton, this.centerButton, this.rightButton);
    }

    // a typed key
    public void keyInput(int keyCode) {
    }

    // the dialog closes before its answer runs, so the answer may open the next one
    public void update() {
        Button button = null;
        if (GameCore.keys[12] || Screen2.pressed(0)) {
            button = this.leftButton;
        } else if (GameCore.keys[5] || Screen2.pressed(1)) {
            button = this.centerButton;
        } else if (GameCore.keys[13] || Screen2.pressed(2)) {
            button = this.rightButton;
        }
        if (button != null && button.action != null) {
            GameCore.closeDialog();
            Screen2.run(button);
        }
    }
}
