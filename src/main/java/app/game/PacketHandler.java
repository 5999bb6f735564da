package app.game;

// Receiver of the connection's incoming packets; its listener hears the end of the connection.
public class PacketHandler {
    public PacketHandler listener = this;

    public void onMessage(Message message) {
    }

    public void onConnectionLost() {
    }

    public void onConnectFailed() {
    }
}
