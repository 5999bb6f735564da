/*
 * Base class for drawable layers held in the shared Game.layers list: show appends a layer, and
 * clearTransient drops every layer that is not an Overlay.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public abstract class Layer {

    public abstract void paint(Graphics g);

    public void update() {
    }

    public void show() {
        Game.layers.addElement(this);
    }

    public static void clearTransient() {
        // Walking from the end keeps removals from shifting entries not yet visited.
        for (int i = Game.layers.size() - 1; i >= 0; i--) {
            Layer layer;
            if (!((layer = (Layer) Game.layers.elementAt(i)) instanceof Overlay)) {
                Game.layers.removeElement(layer);
            }
        }
    }
}
