package app.ui;

import javax.microedition.lcdui.Graphics;

// A dialog over the current screen; its commands sit on the soft keys (left, centre, right).
public class Widget {
    public MenuItem leftCommand;
    public MenuItem centerCommand;
    public MenuItem rightCommand;

    public void show() {
        Game.currentDialog = this;
    }

    public void keyPressed(int keyCode) {
    }

    public void paint(Graphics g) {
        drawContent(g);
    }

    public void drawContent(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawCommands(g, this.leftCommand, this.centerCommand, this.rightCommand);
    }

    // the dialog closes before its answer runs, so the answer may open the next one
    public void update() {
        MenuItem item = null;
        if (Game.keys[12] || ImageCache.pressed(0)) {
            item = this.leftCommand;
        } else if (Game.keys[5] || ImageCache.pressed(1)) {
            item = this.centerCommand;
        } else if (Game.keys[13] || ImageCache.pressed(2)) {
            item = this.rightCommand;
        }
        if (item != null && item.action != null) {
            Game.closeDialog();
            ImageCache.run(item);
        }
    }
}
