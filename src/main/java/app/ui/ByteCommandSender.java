/*
 * Builds and sends small fixed-layout packets over the shared NetworkConnection. Each method
 * creates a Packet with its own command code, writes its arguments, sends it, then releases it.
 * The single instance is created in the static initializer right after the class is registered, so
 * callers use ByteCommandSender.instance.
 */
package app.ui;

public final class ByteCommandSender
{
    private NetworkConnection session;
    public static ByteCommandSender instance;
    
    static {
        Static.regClass(4);
        cinitclone();
    }
    
    public ByteCommandSender() {
        this.session = NetworkConnection.getInstance();
    }
    
    /**
     * Command 21 with the four bytes in argument order. A write failure is printed, but the packet
     * is still sent and released.
     */
    public final void sendFourBytes(final byte b, final byte b2, final byte b3, final byte b4) {
        final Packet packet = new Packet((byte)21);
        try {
            packet.writer().writeByte((int)b);
            packet.writer().writeByte((int)b2);
            packet.writer().writeByte((int)b3);
            packet.writer().writeByte((int)b4);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.session.send(packet);
        packet.release();
    }
    
    /**
     * Command 22 writes b and b2 first, then n5 and n6, then n through n4, so the wire order
     * differs from the parameter order. Write errors are dropped silently, and the packet is sent
     * regardless.
     */
    public final void sendGridCommand(final byte b, final byte b2, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        final Packet packet = new Packet((byte)22);
        try {
            packet.writer().writeByte((int)b);
            packet.writer().writeByte((int)b2);
            packet.writer().writeByte(n5);
            packet.writer().writeByte(n6);
            packet.writer().writeByte(n);
            packet.writer().writeByte(n2);
            packet.writer().writeByte(n3);
            packet.writer().writeByte(n4);
        }
        catch (Exception ex) {}
        this.session.send(packet);
        packet.release();
    }
    
    /**
     * Command 24 carries two bytes followed by one boolean.
     */
    public final void sendFlag(final byte b, final byte b2, final boolean b3) {
        final Packet packet = new Packet((byte)24);
        try {
            packet.writer().writeByte((int)b);
            packet.writer().writeByte((int)b2);
            packet.writer().writeBoolean(b3);
        }
        catch (Exception ex) {}
        this.session.send(packet);
        packet.release();
    }
    
    public static void cinitclone() {
        instance = new ByteCommandSender();
    }
}
