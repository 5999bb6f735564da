package app.game2;

// Static state of MessageScene that the registry (Static) re-initialises and clears.
public final class MessageScene {
    public static Object instance;
    public static Object messages;
    public static int scrollX;
    public static int scrollY;
    public static int lineCount;
    public static int lineHeight;

    public static void cinitclone() {
    }
}
