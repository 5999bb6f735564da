package app.game;

// A row of choices: index is the chosen one.
public final class Selector {
    public static int index;

    public static void move(Selector selector, int step) {
        index += step;
        selector.refresh();
    }

    public static void select(Selector selector) {
        selector.refresh();
    }

    public final void refresh() {
    }
}
