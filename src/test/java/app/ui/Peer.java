package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

// A second player at the stand-in: reads the key, then sends framed requests (its replies are left unread).
final class Peer {
    private final Socket socket;
    private final DataOutputStream out;
    private byte[] key;
    private int writeIndex;

    Peer(String name) throws IOException {
        socket = new Socket("127.0.0.1", host.Emulator.server.port());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        in.readByte();
        in.readShort();
        key = new byte[in.readByte()];
        in.readFully(key);
        for (int i = 0; i < key.length - 1; ++i) {
            key[i + 1] ^= key[i];
        }
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        DataOutputStream login = new DataOutputStream(body);
        login.writeUTF(name);
        login.writeUTF("pw");
        login.writeUTF("2.1.6");
        send(45, body.toByteArray());
    }

    void send(int type, byte[] payload) throws IOException {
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
    }

    void close() throws IOException {
        socket.close();
    }
}
