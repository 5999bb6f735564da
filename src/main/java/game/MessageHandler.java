package game;

// Receiver of the connection's incoming packets and of its end.
public interface MessageHandler {
    void onMessage(Message message);

    void onDisconnected();

    void onConnectFailed();
}
