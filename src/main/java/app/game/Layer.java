package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for drawable layers registered in {@link Game#layers}.
 * Subclasses implement {@link #paint} to draw their content, and optionally
 * override {@link #update}.
 */
public abstract class Layer {
    /**
     * Optional update hook. Default implementation does nothing.
     */
    public void update() { }

    /**
     * Optional refresh hook, after the state it shows has changed. Default implementation does nothing.
     */
    public void refresh() { }

    /**
     * Paint this layer to the given graphics context.
     *
     * @param g The graphics context to draw into
     */
    public abstract void paint(Graphics g);

    /**
     * Register this layer into the global layer list.
     */
    public void show() {
        // Appends at the end, so each call adds the layer again and it paints after earlier
        // layers.
        Game.layers.addElement(this);
    }

    /**
     * Removes all layers from {@link Game#layers} that are NOT
     * {@link ToastMessage} instances.
     */
    public static void clearNonPersistent() {
        // Walks backward so removing an element never shifts one still to be visited; ToastMessage
        // layers stay.
        for (int i = Game.layers.size() - 1; i >= 0; i--) {
            Layer layer = (Layer) Game.layers.elementAt(i);
            if (!(layer instanceof ToastMessage)) {
                Game.layers.removeElement(layer);
            }
        }
    }
}
