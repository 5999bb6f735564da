package app.game;

// Static state of AvatarPanel that the registry (Static) re-initialises and clears.
public final class AvatarPanel {
    public static Object instance;
    public static Object avatar;
    public static int avatarX;
    public static int avatarY;
    public static int avatarWidth;
    public static int avatarHeight;

    public static void cinitclone() {
    }
}
