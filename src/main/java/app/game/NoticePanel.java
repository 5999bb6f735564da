package app.game;

// Static state of NoticePanel that the registry (Static) re-initialises and clears.
public final class NoticePanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
