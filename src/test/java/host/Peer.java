package host;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

// A second player at the stand-in: speaks the framing and key, sends requests and keeps the replies.
public final class Peer {
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private byte[] key;
    private int readIndex;
    private int writeIndex;
    // each reply as {type, DataInputStream over its body}
    public final Vector replies = new Vector();

    public Peer(String name) throws IOException {
        socket = new Socket("127.0.0.1", Emulator.server.port());
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        // The key packet's type byte and length short come in plain and are skipped. Its next byte
        // is the key's length.
        in.readByte();
        in.readShort();
        key = new byte[in.readByte()];
        in.readFully(key);
        // Each byte is XORed with the byte before it after that byte was itself updated, giving a
        // running XOR: raw a, b, c become a, a^b, a^b^c. This matches the server's sendKey.
        for (int i = 0; i < key.length - 1; ++i) {
            key[i + 1] ^= key[i];
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        // readIndex moves one step per byte across the type, both length bytes and
                        // the body, and carries over between frames. The length is big-endian and
                        // unsigned, so bytes 1 and 2 give 258.
                        int type = (byte) (in.readByte() ^ key[readIndex++ % key.length]);
                        int length = ((in.readByte() ^ key[readIndex++ % key.length]) & 255) << 8
                                | (in.readByte() ^ key[readIndex++ % key.length]) & 255;
                        byte[] body = new byte[length];
                        in.readFully(body);
                        for (int i = 0; i < length; ++i) {
                            body[i] ^= key[readIndex++ % key.length];
                        }
                        replies.addElement(new Object[]{new Integer(type), new DataInputStream(new java.io.ByteArrayInputStream(body))});
                    }
                } catch (IOException e) {
                }
            }
        }).start();
        DataOutputStream login = request();
        login.writeUTF(name);
        login.writeUTF("pw");
        login.writeUTF("2.1.6");
        send(45);
        reply(61);
    }

    private ByteArrayOutputStream body = new ByteArrayOutputStream();
    private DataOutputStream data = new DataOutputStream(body);

    // the body of the next request
    public DataOutputStream request() {
        return data;
    }

    /**
     * Send is synchronized so that frames and writeIndex stay in order across threads. The body
     * buffer is replaced afterwards, so callers must fetch request() anew for each request instead
     * of keeping the old stream.
     */
    public synchronized void send(int type) throws IOException {
        byte[] payload = body.toByteArray();
        byte[] frame = new byte[payload.length + 3];
        frame[0] = (byte) type;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        for (int i = 0; i < frame.length; ++i) {
            frame[i] ^= key[writeIndex++ % key.length];
        }
        out.write(frame);
        out.flush();
        body = new ByteArrayOutputStream();
        data = new DataOutputStream(body);
    }

    // waits for the next reply of that type, dropping the others before it
    public DataInputStream reply(final int type) {
        Emulator.waitFor(new Emulator.Condition() {
            public boolean holds() {
                // Replies of other types that come before the first match are discarded for good.
                // Through Emulator.waitFor, the wait fails with an AssertionError after 10
                // seconds.
                while (!replies.isEmpty() && ((Integer) ((Object[]) replies.elementAt(0))[0]).intValue() != type) {
                    replies.removeElementAt(0);
                }
                return !replies.isEmpty();
            }
        });
        Object[] reply = (Object[]) replies.elementAt(0);
        replies.removeElementAt(0);
        return (DataInputStream) reply[1];
    }

    public void close() throws IOException {
        socket.close();
    }
}
