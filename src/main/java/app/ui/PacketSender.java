/*
 * Sends two kinds of small packets over the shared NetworkConnection through the singleton built
 * in the static initializer. Each call builds, sends and releases one Packet. Write errors are
 * dropped, so a partly written packet is still sent.
 */
package app.ui;

public final class PacketSender
{
    NetworkConnection connection;
    public static PacketSender instance;
    
    static {
        Static.regClass(3);
        cinitclone();
    }
    
    public PacketSender() {
        this.connection = NetworkConnection.getInstance();
    }
    
    /**
     * The command 21 body is two bytes, a one-byte length, then each array byte; the length goes
     * out as a single byte.
     */
    public final void sendBytes(final byte b, final byte b2, final byte[] array) {
        final Packet packet = new Packet((byte)21);
        try {
            packet.writer().writeByte((int)b);
            packet.writer().writeByte((int)b2);
            packet.writer().writeByte(array.length);
            for (int i = 0; i < array.length; ++i) {
                packet.writer().write((int)array[i]);
            }
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.release();
    }
    
    /**
     * Command 49 carries just two bytes.
     */
    public final void sendTwoBytes(final byte b, final byte b2) {
        final Packet packet = new Packet((byte)49);
        try {
            packet.writer().writeByte((int)b);
            packet.writer().writeByte((int)b2);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.release();
    }
    
    public static void cinitclone() {
        instance = new PacketSender();
    }
}
