package game;

// Server address setting ("host:port" from system property game.server) and the handler of incoming messages.
public final class ServerConfig implements MessageHandler {
    public static ServerConfig instance;
    public static boolean configured;
    public static String address;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ServerConfig();
    }

    public static String getAddress() {
        if (!configured) {
            address = System.getProperty("game.server");
            configured = true;
        }
        return address;
    }

    public final void onMessage(Message message) {
    }

    public final void onDisconnected() {
        GameCore.showMessage("Mất kết nối với máy chủ.");
    }

    public final void onConnectFailed() {
        GameCore.showMessage("Không kết nối được với máy chủ.");
    }

    public final void submit(String text) {
        LobbyClient.getInstance().sendChat(-1, text);
    }
}
