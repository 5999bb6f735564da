package app.game2;

// Static state of KeyState that the registry (Static) re-initialises and clears.
public final class KeyState {
    public static Object keys;

    public static void cinitclone() {
    }
}
