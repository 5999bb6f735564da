/*
 * Static fields that are given no value here. cinitclone does nothing, so they start as null or
 * zero and keep whatever is later stored in them.
 */
package game;

// Static state of Resources2 that the registry (Static) re-initialises and clears.
public final class Resources2 {
    public static Object title;
    public static Object message;
    public static Object buttonA;
    public static Object buttonB;
    public static Object icon;
    public static Object image;
    public static Object frames;
    public static Object labels;
    public static Object values;
    public static Object flags;
    public static int x;
    public static int y;
    public static Object list;
    public static Object items;

    public static void cinitclone() {
    }
}
