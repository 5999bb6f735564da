package app.game2;

// Static state of EffectState that the registry (Static) re-initialises and clears.
public final class EffectState {
    public static Object effects;
    public static int x;
    public static int y;
    public static int frame;
    public static int duration;
    public static int speed;
    public static int color;

    public static void cinitclone() {
    }
}
