package game;

// Static state of ImageLoader that the registry (Static) re-initialises and clears.
public final class ImageLoader {
    public static Object instance;
    public static Object cache;

    public static void cinitclone() {
    }
}
