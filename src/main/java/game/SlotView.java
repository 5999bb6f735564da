package game;

// Static state of SlotView that the registry (Static) re-initialises and clears.
public final class SlotView {
    public static Object instance;

    public static void cinitclone() {
    }
}
