package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for drawable layers registered in {@link GameCore#layers}.
 * Subclasses implement {@link #paint} to draw their content, and optionally
 * override {@link #update}.
 */
public abstract class Layer {
    /**
     * Optional update hook. Default implementation does nothing.
     */
    public void update() { }

    /**
     * Paint this layer to the given graphics context.
     *
     * @param g The graphics context to draw into
     */
    public abstract void paint(Graphics g);

    /**
     * Register this layer into the global layer list.
     */
    public void register() {
        GameCore.layers.addElement(this);
    }

    /**
     * Removes all layers from {@link GameCore#layers} that are NOT
     * {@link ToastMessage} instances.
     */
    public static void clearNonPersistent() {
        for (int i = GameCore.layers.size() - 1; i >= 0; i--) {
            Layer layer = (Layer) GameCore.layers.elementAt(i);
            if (!(layer instanceof ToastMessage)) {
                GameCore.layers.removeElement(layer);
            }
        }
    }
}
