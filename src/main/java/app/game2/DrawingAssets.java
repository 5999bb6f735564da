/*
 * Holds drawing resources as Object static slots, plus a digit width and height. The body of
 * cinitclone is empty, so calling it resets nothing.
 */
package app.game2;

// Static state of DrawingAssets that the registry (Static) re-initialises and clears.
public final class DrawingAssets {
    public static Object digits;
    public static Object letters;
    public static Object arrows;
    public static Object borders;
    public static Object corners;
    public static Object icons;
    public static Object buttons;
    public static Object stars;
    public static Object cards;
    public static Object chips;
    public static int digitWidth;
    public static int digitHeight;
    public static Object numberImages;
    public static Object labelImages;

    public static void cinitclone() {
    }
}
