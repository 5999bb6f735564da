package app.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * NetworkClient — socket connection to the game server with an optional
 * rolling XOR cipher on the outgoing and incoming byte streams.
 */
public final class NetworkClient {

    // ─── Singleton ───────────────────────────────────────────────────────────
    public static NetworkClient instance;

    // ─── Connection state ────────────────────────────────────────────────────
    private SocketConnection socket;
    private DataOutputStream outStream;
    public  DataInputStream  inStream;
    public  boolean connected;
    public  boolean connecting;
    /**
     * Reset to false on every connect, so a new connection starts in plaintext.
     */
    boolean encrypted;   // when set, bytes are XOR'd with the rolling key

    // ─── Session key ─────────────────────────────────────────────────────────
    public byte[] key = null;

    long lastActivity;

    // ─── Outbound queue ──────────────────────────────────────────────────────
    private final MessagePump sendQueue = new MessagePump(this);

    // ─── Threads ─────────────────────────────────────────────────────────────
    private Thread connectThread;
    public  Thread readThread;

    // ─── Key-stream state ────────────────────────────────────────────────────
    private byte keyReadPos;   // key position used by encryptWith
    /**
     * Both positions are bytes, so the key must be at most 127 bytes or the index turns negative.
     */
    private byte keyWritePos;  // key position used by encryptByte

    // ─── Debug flags ─────────────────────────────────────────────────────────
    public static boolean debugMode;
    /**
     * Each packet adds 5 plus its payload length, e.g. a 10-byte payload counts 15.
     */
    public int bytesSent;
    public int bytesReceived;

    /** Event sink — may be replaced via {@link #setHandler}. */
    public PacketHandler handler;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        // Created once at class initialisation; getInstance always returns this object.
        instance = new NetworkClient();
    }

    // =========================================================================
    // Singleton accessor
    // =========================================================================
    public static NetworkClient getInstance() {
        return instance;
    }

    // =========================================================================
    // Public API
    // =========================================================================

    /** Returns {@code true} if the socket is currently open. */
    public final boolean isConnected() {
        return this.connected;
    }

    /**
     * Replaces the {@link PacketHandler} event handler.
     *
     * @param handler new handler
     */
    public final void setHandler(PacketHandler handler) {
        this.handler = handler;
    }

    /**
     * Starts connecting on a background thread.
     * No-op if already connected or already connecting.
     *
     * @param host server address
     */
    public final void connect(String host) {
        // A second call while a connection is open or pending is ignored.
        if (connected || connecting) return;
        encrypted   = false;
        socket      = null;
        // The socket is opened on a background thread, so connected is still false when this
        // returns.
        connectThread = new Thread(new ConnectTask(this, host));
        connectThread.start();
    }

    /**
     * Enqueues an outbound message on the {@link MessagePump}.
     *
     * @param message Message to send
     */
    public final void send(Message message) {
        sendQueue.enqueue(message);
    }

    // =========================================================================
    // Internal packet writer
    // =========================================================================

    /**
     * Serialises and transmits one {@link Message}.
     *
     * <p>Wire layout:
     * <pre>
     *   byte   type
     *   short  length    (big-endian payload length, 0 when there is no payload)
     *   byte[] data      (payload bytes)
     * </pre>
     *
     * <p>When {@link #encrypted} is {@code true} the type, length and payload
     * bytes are XOR'd with the rolling key before being written.
     *
     * @param message message to send
     */
    private synchronized void writePacket(Message message) {
        // When encrypted, the loop below overwrites this array in place, so it holds cipher bytes
        // afterward.
        byte[] data = message.getData();
        try {
            // --- message type byte ---
            if (encrypted) {
                byte encrypted_type = encryptByte(message.type);
                outStream.writeByte(encrypted_type);
            } else {
                outStream.writeByte(message.type);
            }

            if (data != null) {
                int length = data.length;

                // --- payload length (two bytes, high-byte first) ---
                if (encrypted) {
                    // Encrypt high byte
                    byte high = encryptByte((byte) (length >> 8));
                    outStream.writeByte(high);

                    // Encrypt low byte
                    byte low = encryptByte((byte) length);
                    outStream.writeByte(low);
                } else {
                    // Only the low 16 bits are sent, e.g. a 70000-byte payload is announced as
                    // 4464.
                    outStream.writeShort(length);
                }

                // --- payload bytes ---
                if (encrypted) {
                    for (int index = 0; index < data.length; index++) {
                        data[index] = encryptByte(data[index]);
                    }
                }
                outStream.write(data);
                bytesSent += 5 + data.length;
            } else {
                // No payload: just write a zero-length field
                outStream.writeShort(0);
                bytesSent += 5;
            }

            outStream.flush();
            // Synchronized, so bytes of different messages never interleave; an IOException is
            // only printed.
            return;

        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies one byte of the rolling XOR cipher, advancing {@code keyWritePos}
     * and wrapping it at the key length.
     *
     * @param plainByte the byte to encrypt
     * @return the encrypted byte
     */
    private byte encryptByte(byte plainByte) {
        // The key must be set and non-empty while encrypted; each call uses one key byte.
        int keyByte     = key[keyWritePos++] & 0xFF;
        byte encrypted  = (byte) (keyByte ^ (plainByte & 0xFF));

        // Wrap rolling index at key length
        if (keyWritePos >= key.length) {
            // The index grows by one from below key.length, so this wraps it to 0, e.g. 0,1,2,3,0
            // for a 4-byte key.
            keyWritePos %= key.length;
        }
        return encrypted;
    }

    // =========================================================================
    // Disconnect
    // =========================================================================

    /**
     * Closes all I/O resources and clears the key.
     * Exceptions are printed and not rethrown.
     */
    public final void close() {
        disconnect();
    }

    private void disconnect() {
        // Both key positions restart at 0, so a new session's key stream starts from the first
        // byte in each direction.
        key = null;
        sendQueue.clear();
        keyReadPos  = 0;
        keyWritePos = 0;
        try {
            // The flags are cleared before anything is closed, so they stay false even if a close
            // throws.
            connected  = false;
            connecting = false;

            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (outStream != null)  { outStream.close(); outStream = null; }
            if (inStream  != null)  { inStream.close();  inStream  = null; }

            // Only the reference is dropped; this method does not stop the thread.
            this.readThread = null;
            System.gc();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =========================================================================
    // Package-private accessors for helper classes
    // =========================================================================

    static SocketConnection getSocket(NetworkClient n) { return n.socket; }

    static void setSocket(NetworkClient n, SocketConnection c) { n.socket = c; }

    static void setOutput(NetworkClient n, DataOutputStream out) { n.outStream = out; }

    static MessagePump getSendQueue(NetworkClient n) { return n.sendQueue; }

    static void writeMessage(NetworkClient n, Message msg) { n.writePacket(msg); }

    static void disconnectNow(NetworkClient n) { n.disconnect(); }

    /**
     * Applies one byte of the rolling XOR cipher using {@code keyReadPos},
     * with the same wrap-around as {@link #encryptByte}.
     *
     * @param n         NetworkClient instance (holds key + keyReadPos)
     * @param plainByte the byte to transform
     * @return the transformed byte
     */
    static byte encryptWith(NetworkClient n, byte plainByte) {
        // Uses keyReadPos, separate from the keyWritePos used for sending, so each direction keeps
        // its own place in the key.
        int keyByte     = n.key[n.keyReadPos++] & 0xFF;
        byte decrypted  = (byte) (keyByte ^ (plainByte & 0xFF));

        // Wrap rolling index at key length (same strategy as encryptByte)
        if (n.keyReadPos >= n.key.length) {
            n.keyReadPos %= n.key.length;
        }
        return decrypted;
    }
}
