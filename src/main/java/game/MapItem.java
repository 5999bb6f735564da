package game;

// A card of a Binh hand: its value, where it is drawn and its home place in the arrangement.
public final class MapItem {
    public static Object xValues;
    public static Object yValues;
    public static Object width;
    public static Object height;
    public static Object icon;
    public static Object label;
    public static Object owner;
    public byte value;
    public int x;
    public int y;
    public int homeX;
    public int homeY;
    public boolean selected;

    public static void cinitclone() {
    }
}
