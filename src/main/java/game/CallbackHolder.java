package game;

// Holds the MessageHandler that the connection hands incoming packets to.
public final class CallbackHolder {
    public static MessageHandler holder;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        holder = ServerConfig.instance;
    }

    public static MessageHandler instance() {
        return holder;
    }
}
