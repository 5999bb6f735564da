/*
 * Builds two kinds of outgoing message, a type/action pair and a pair followed by a counted byte
 * payload, and sends each on the shared connection through one static instance.
 */
package game;

public final class BinaryPacketSender {
    ConnectionManager connection = ConnectionManager.getInstance();
    public static BinaryPacketSender instance;

    static {
        Static.regClass(3);
        cinitclone();
    }

    /**
     * The wire layout is type, action, count, then the bytes, so data {7, 9} goes out as type,
     * action, 2, 7, 9, with the count written through writeByte.
     */
    public final void sendWithPayload(byte type, byte action, byte[] data) {
        Message message = new Message((byte)21);

        try {
            message.writer().writeByte(type);
            message.writer().writeByte(action);
            message.writer().writeByte(data.length);

            for(int i = 0; i < data.length; ++i) {
                message.writer().write(data[i]);
            }
        } catch (Exception e) {
        }

        // This runs even if a write above failed, because the catch ignores the failure; sendPair
        // works the same way.
        this.connection.send(message);
        message.cleanup();
    }

    public final void sendPair(byte type, byte action) {
        Message message = new Message((byte)49);

        try {
            message.writer().writeByte(type);
            message.writer().writeByte(action);
        } catch (Exception e) {
        }

        this.connection.send(message);
        message.cleanup();
    }

    public static void cinitclone() {
        instance = new BinaryPacketSender();
    }
}
