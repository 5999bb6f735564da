package app.game;

// Static state of TextResources that the registry (Static) re-initialises and clears.
public final class TextResources {
    public static Object title;
    public static Object about;
    public static Object help;

    public static void cinitclone() {
    }
}
