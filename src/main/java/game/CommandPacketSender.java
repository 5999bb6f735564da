/*
 * Sends three fixed-layout command messages on the shared connection through one static instance.
 * The first carries four bytes, the second a type/action pair with six values, and the third a
 * pair with a boolean flag. Each method builds a message, writes its fields, sends it and then
 * cleans it up.
 */
package game;

public final class CommandPacketSender {
    private ConnectionManager connection = ConnectionManager.getInstance();
    public static CommandPacketSender instance;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public final void sendFourBytes(byte type, byte action, byte first, byte second) {
        Message message = new Message((byte)21);

        try {
            message.writer().writeByte(type);
            message.writer().writeByte(action);
            message.writer().writeByte(first);
            message.writer().writeByte(second);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sending runs whether or not a write failed; this sender prints the failure trace, while
        // the other two ignore it.
        this.connection.send(message);
        message.cleanup();
    }

    /**
     * The wire order differs from the parameter order: type, action, fifth, sixth, then first
     * through fourth, with each int written as one byte.
     */
    public final void sendEightValues(byte type, byte action, int first, int second, int third, int fourth, int fifth, int sixth) {
        Message message = new Message((byte)22);

        try {
            message.writer().writeByte(type);
            message.writer().writeByte(action);
            message.writer().writeByte(fifth);
            message.writer().writeByte(sixth);
            message.writer().writeByte(first);
            message.writer().writeByte(second);
            message.writer().writeByte(third);
            message.writer().writeByte(fourth);
        } catch (Exception e) {
        }

        this.connection.send(message);
        message.cleanup();
    }

    public final void sendFlag(byte type, byte action, boolean enabled) {
        Message message = new Message((byte)24);

        try {
            message.writer().writeByte(type);
            message.writer().writeByte(action);
            message.writer().writeBoolean(enabled);
        } catch (Exception e) {
        }

        this.connection.send(message);
        message.cleanup();
    }

    public static void cinitclone() {
        instance = new CommandPacketSender();
    }
}
