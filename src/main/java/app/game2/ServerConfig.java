package app.game2;

// The game server's address, "host:port", from the system property game.server.
public final class ServerConfig {
    public static boolean loaded;
    public static String address;

    public static void cinitclone() {
    }

    public static String getAddress() {
        if (!loaded) {
            address = System.getProperty("game.server");
            loaded = true;
        }
        return address;
    }
}
