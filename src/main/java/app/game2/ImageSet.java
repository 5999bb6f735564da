package app.game2;

// Static state of ImageSet that the registry (Static) re-initialises and clears.
public final class ImageSet {
    public static Object backgrounds;
    public static Object borders;
    public static Object buttons;
    public static Object icons;
    public static Object arrows;

    public static void cinitclone() {
    }
}
