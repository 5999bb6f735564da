package app.ui;

// The server address setting ("host:port", the system property game.server), what the player
// says at the table, and the end of the connection.
public final class ServerConfig {
    public static ServerConfig instance = new ServerConfig();

    /**
     * Returns null when the game.server property is not set.
     */
    public static String getAddress() {
        return System.getProperty("game.server");
    }

    // a chat line or emoticon to the player's own table
    public final void send(String text) {
        // Target -1 addresses the player's own table, not a single player.
        Requests.getInstance().sendChat(-1, text);
    }

    public final void onDisconnected() {
        Game.showMessage("M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7.");
    }

    public final void onConnectFailed() {
        Game.showMessage("Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c v\u1edbi m\u00e1y ch\u1ee7.");
    }
}
