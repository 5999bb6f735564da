/*
 * Holds screen geometry as static ints (size, centre, header and footer heights, line height,
 * margins, content area, padding) plus an Object instance slot; nothing in this class assigns
 * them.
 */
package app.game;

// Static state of ScreenLayout that the registry (Static) re-initialises and clears.
public final class ScreenLayout {
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int headerHeight;
    public static int footerHeight;
    public static int lineHeight;
    public static Object instance;
    public static int marginLeft;
    public static int marginTop;
    public static int contentWidth;
    public static int contentHeight;
    public static int padding;

    /**
     * The body is empty, so a call changes no field.
     */
    public static void cinitclone() {
    }
}
