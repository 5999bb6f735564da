/*
 * Keeps one socket connection to the server as a singleton created in the static initializer.
 * connect starts a ConnectTask thread with this manager and the address. send only queues a
 * message on the MessageQueueRunner, which gets this manager at construction; frames are written
 * by writeMessage. When encrypted is true, outgoing bytes are XORed with key at a rolling write
 * position. decryptWith decodes incoming bytes with a separate read position.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ConnectionManager {
    private SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    private final MessageQueueRunner messageQueue = new MessageQueueRunner(this);
    public MessageHandler callback;
    private Thread connectThread;
    public Thread readThread;
    public int counter;
    public boolean connecting, connected;
    public static ConnectionManager instance;
    long timestamp;
    public static boolean flag;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ConnectionManager();
    }

    public static ConnectionManager getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setCallback(MessageHandler callback) {
        this.callback = callback;
    }

    public byte[] key = null;
    private byte readIndex, writeIndex;

    public final void connect(final String address) {
        // Calls made while either flag is set return at once and start no thread.
        if (this.connected || this.connecting) {
            return;
        }

        // Each new connection starts unencrypted, with both key positions at zero, so the first
        // XORed byte in each direction uses key[0].
        this.encrypted = false;
        this.readIndex = this.writeIndex = 0;

        this.socket = null;

        this.connectThread = new Thread(new ConnectTask(this, address));
        this.connectThread.start();
    }

    boolean encrypted;

    public final void send(Message message) {
        this.messageQueue.enqueue(message);
    }

    public int bytesSent;

    /**
     * Synchronized so that frames from different callers do not interleave. A frame is the command
     * byte, a two-byte big-endian body length, then the body. With encryption every one of these
     * bytes is XORed in order, so a 10-byte body uses 13 key positions.
     */
    private synchronized void writeMessage(Message message) {
        byte[] msgbody = message.getData();
        try {
            if (this.encrypted) {
                final byte command = this.encrypt(message.command);
                this.output.writeByte(command);
            } else {
                this.output.writeByte(message.command);
            }
            if (msgbody != null) {
                final int sendSize = msgbody.length;

                if (this.encrypted) {
                    // The length is split into a high byte and then a low byte so each can go
                    // through encrypt; writeShort writes the same two bytes in the same order.
                    byte sizeByte = this.encrypt((byte) (sendSize >> 8));
                    this.output.writeByte(sizeByte);
                    sizeByte = this.encrypt((byte) sendSize);
                    this.output.writeByte(sizeByte);
                } else {
                    this.output.writeShort(sendSize);
                }

                // The array returned by getData is XORed in place before it is written.
                if (this.encrypted) {
                    for (int i = 0; i < msgbody.length; ++i) {
                        msgbody[i] = this.encrypt(msgbody[i]);
                    }
                }
                this.output.write(msgbody);
                // The counter adds 5 plus the body length here, and 5 for a message without a
                // body.
                bytesSent += 5 + sendSize;
            } else {
                // A message without a body still sends a zero length. Java evaluates the left
                // encrypt call first, so the high byte takes the earlier key position.
                this.output.writeShort(this.encrypted ? (this.encrypt((byte) 0) & 255) << 8 | this.encrypt((byte) 0) & 255 : 0);
                bytesSent += 5;
            }
            this.output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * XORs one byte with key[writeIndex] and advances the position, wrapping at the key length.
     * With a 4-byte key and writeIndex 3, key[3] is used, writeIndex becomes 4, and it then drops
     * to 0. Needs a non-null key.
     */
    private byte encrypt(byte data) {
        byte encrypted = (byte) ((key[writeIndex++] & 255) ^ (data & 255));
        if (writeIndex >= key.length) {
            writeIndex %= key.length;
        }
        return encrypted;
    }

    public final void close() {
        closeStreams();
    }

    private void closeStreams() {
        // Clears the key and both positions, then closes the socket, output and input in that
        // order, setting each to null once it is closed.
        this.key = null;
        readIndex = 0;
        writeIndex = 0;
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
            this.readThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Accessors used by the connect task and the message queue.
    static SocketConnection getSocket(ConnectionManager manager) {
        return manager.socket;
    }

    static void setSocket(ConnectionManager manager, SocketConnection socket) {
        manager.socket = socket;
    }

    static void setOutput(ConnectionManager manager, DataOutputStream output) {
        manager.output = output;
    }

    static MessageQueueRunner getQueue(ConnectionManager manager) {
        return manager.messageQueue;
    }

    static void writeMessageFor(ConnectionManager manager, Message message) {
        manager.writeMessage(message);
    }

    static void closeFor(ConnectionManager manager) {
        manager.closeStreams();
    }

    // Decodes an incoming byte with the key, using its own read position.
    static byte decryptWith(ConnectionManager manager, byte data) {
        // Mirrors encrypt but advances readIndex, so reading never moves the write position.
        byte decrypted = (byte) ((manager.key[manager.readIndex++] & 255) ^ (data & 255));
        if (manager.readIndex >= manager.key.length) {
            manager.readIndex %= manager.key.length;
        }
        return decrypted;
    }

}
