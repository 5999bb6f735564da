package app.ui;

// A layer that stays when Layer.clearTransient clears the others.
public abstract class Overlay extends Layer {
}
