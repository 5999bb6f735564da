package app.ui;

import javax.microedition.lcdui.Graphics;

// What GameCanvas hands its paint, key and pointer events to.
public interface CanvasHandler {
    void paint(Graphics g);

    void keyPressed(int keyCode);

    void keyReleased(int keyCode);

    void pointerPressed(int x, int y);

    void pointerReleased(int x, int y);

    void pointerDragged(int x, int y);
}
