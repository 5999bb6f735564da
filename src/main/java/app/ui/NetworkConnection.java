/*
 * Holds the single client socket connection: connect starts a ConnectTask thread, and send hands
 * packets to a PacketQueue. The static helpers such as sendTo, setSocket and setOutput let other
 * classes in the package reach private state. Each packet goes out as a type byte, a two-byte
 * big-endian length and the payload. While encrypted is set, every written byte is XORed with the
 * session key. Separate read and write positions each wrap around the key. closeAll resets the
 * key, the positions and the flags, and closes the socket and streams.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkConnection {
    public static NetworkConnection instance;
    private SocketConnection socket;
    private DataOutputStream output;
    public DataInputStream input;
    /**
     * Built once with this connection and kept across reconnects, because closeAll never replaces
     * it.
     */
    private final PacketQueue sender = new PacketQueue(this);

    public boolean connected;
    public boolean connecting;

    long connectTime;

    public int bytesSent;
    public int bytesReceived;

    public ReplyHandler listener;

    private Thread readerThread;
    public Thread workerThread;

    boolean encrypted;
    /**
     * Both encrypt and decryptWith dereference it, so it must be set before encrypted is turned
     * on.
     */
    public byte[] key = null;
    /**
     * Independent positions for incoming and outgoing bytes, so each direction walks the key at
     * its own pace.
     */
    private byte readKeyIndex;
    private byte writeKeyIndex;

    public static boolean logging;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new NetworkConnection();
    }

    public static NetworkConnection getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setListener(ReplyHandler l) {
        this.listener = l;
    }

    public final void connect(String server) {
        // Calls made while connected or connecting are ignored; this method does not set
        // connecting itself.
        if (this.connected || this.connecting) {
            return;
        }
        // Each new attempt starts unencrypted with no socket, and the previous reader thread
        // reference is replaced.
        this.encrypted = false;
        this.socket = null;
        this.readerThread = new Thread(new ConnectTask(this, server));
        this.readerThread.start();
    }

    public final void send(Packet packet) {
        this.sender.enqueue(packet);
    }

    /**
     * Synchronized so that bytes of two packets never interleave and the write key position
     * advances in write order.
     */
    private synchronized void writePacket(Packet packet) {
        byte[] data = packet.getData();
        try {
            if (this.encrypted) {
                byte encrypted = encrypt(packet.type);
                this.output.writeByte(encrypted);
            } else {
                this.output.writeByte(packet.type);
            }
            if (data != null) {
                // The length goes out high byte first. For example, size 300 is written as 1 then
                // 44, matching writeShort in the plain branch.
                int size = data.length;
                if (this.encrypted) {
                    byte lengthHi = encrypt((byte) (size >> 8));
                    this.output.writeByte(lengthHi);
                    byte lengthLo = encrypt((byte) size);
                    this.output.writeByte(lengthLo);
                } else {
                    this.output.writeShort(size);
                }
                if (this.encrypted) {
                    // Bytes are overwritten in the array returned by getData.
                    for (int i = 0; i < data.length; i++) {
                        data[i] = encrypt(data[i]);
                    }
                }
                this.output.write(data);
                // Counts the payload length plus a fixed 5 for each packet.
                this.bytesSent += data.length + 5;
            } else {
                // With no payload, a zero length is still written. When encrypted, two key bytes
                // are used, the high byte first, so the write position stays in step with the
                // peer.
                this.output.writeShort(this.encrypted ? (encrypt((byte) 0) & 255) << 8 | encrypt((byte) 0) & 255 : 0);
                this.bytesSent += 5;
            }
            this.output.flush();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    // XORs one outgoing byte with the rolling session key
    private byte encrypt(byte value) {
        // The post-increment reads the current position, then advances it.
        int keyByte = this.key[this.writeKeyIndex++] & 0xFF;
        byte result = (byte) ((value & 0xFF) ^ keyByte);

        // The position wraps once it passes the end; with a 4-byte key, position 4 becomes 0.
        if (this.writeKeyIndex >= this.key.length) {
            this.writeKeyIndex = (byte) (this.writeKeyIndex % this.key.length);
        }

        return result;
    }

    public final void disconnect() {
        closeAll();
    }

    private void closeAll() {
        // Clearing the key and both positions makes the next session start at key offset 0.
        this.key = null;
        this.readKeyIndex = 0;
        this.writeKeyIndex = 0;
        try {
            this.connected = false;
            this.connecting = false;
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.output != null) {
                this.output.close();
                this.output = null;
            }
            if (this.input != null) {
                this.input.close();
                this.input = null;
            }
            // Only the reference is dropped; the worker thread is not stopped here.
            if (this.workerThread != null) {
                this.workerThread = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-level static accessors let helper classes reach the private socket, stream, queue
     * and close logic.
     */
    static SocketConnection getSocket(NetworkConnection conn) {
        return conn.socket;
    }

    static void setSocket(NetworkConnection conn, SocketConnection s) {
        conn.socket = s;
    }

    static void setOutput(NetworkConnection conn, DataOutputStream o) {
        conn.output = o;
    }

    static PacketQueue getQueue(NetworkConnection conn) {
        return conn.sender;
    }

    static void sendTo(NetworkConnection conn, Packet p) {
        conn.writePacket(p);
    }

    static void closeAll(NetworkConnection conn) {
        conn.closeAll();
    }

    static byte decryptWith(NetworkConnection conn, byte data) {
        // Reads at the current read position, then advances it, wrapping the same way as encrypt.
        byte index = conn.readKeyIndex++;
        int keyByte = conn.key[index] & 0xFF;
        byte result = (byte) ((data & 0xFF) ^ keyByte);
        if (conn.readKeyIndex >= conn.key.length) {
            conn.readKeyIndex = (byte) (conn.readKeyIndex % conn.key.length);
        }
        return result;
    }

}
