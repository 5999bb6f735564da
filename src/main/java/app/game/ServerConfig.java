package app.game;

// The server address setting ("host:port" from system property game.server), and the owner of the
// invitation's seat choices, whose instance sends a table's chat line.
public final class ServerConfig {
    public static ServerConfig instance;
    public static boolean loaded;
    public static BaseScreen returnScreen;
    private static String address;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ServerConfig();
    }

    public static String getAddress() {
        if (!loaded) {
            address = System.getProperty("game.server");
            loaded = true;
        }
        return address;
    }

    // a chat line or emoticon at the player's own table (target -1)
    public final void sendMessage(String text) {
        Requests.getInstance().sendChat(-1, text);
    }
}
