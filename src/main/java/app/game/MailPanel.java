package app.game;

// Static state of MailPanel that the registry (Static) re-initialises and clears.
public final class MailPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
