/*
 * Only static fields, typed Object except two ints, and nothing is set here. cinitclone has an
 * empty body, so calling it leaves every field as it was.
 */
package app.game;

// Static state of GameData that the registry (Static) re-initialises and clears.
public final class GameData {
    public static Object ranks;
    public static Object suits;
    public static Object types;
    public static Object flags;
    public static Object scores;
    public static Object bonuses;
    public static Object offsets;
    public static Object sizes;
    public static Object colors;
    public static Object frames;
    public static int count;
    public static int total;
    public static Object positions;
    public static Object bounds;

    public static void cinitclone() {
    }
}
