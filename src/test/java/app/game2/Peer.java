package app.game2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

// A second player at the stand-in: logs in, then sends requests; reads replies only when asked to wait for one.
final class Peer {
    private final Socket socket = new Socket("127.0.0.1", host.Emulator.server.port());
    private final DataInputStream in = new DataInputStream(socket.getInputStream());
    private final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
    private byte[] key;
    private int readIndex;
    private int writeIndex;
    private ByteArrayOutputStream body = new ByteArrayOutputStream();
    final DataOutputStream request = new DataOutputStream(body);

    Peer(String name) throws IOException {
        in.readByte();
        in.readShort();
        key = new byte[in.readByte()];
        in.readFully(key);
        for (int i = 0; i < key.length - 1; ++i) {
            key[i + 1] ^= key[i];
        }
        request.writeUTF(name);
        request.writeUTF("pw");
        request.writeUTF("2.1.6");
        send(45);
    }

    void send(int type) throws IOException {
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
        body.reset();
    }

    // reads replies until one of that type
    void await(int type) throws IOException {
        while (true) {
            int got = (byte) (in.readByte() ^ key[readIndex++ % key.length]);
            int length = ((in.readByte() ^ key[readIndex++ % key.length]) & 255) << 8 | (in.readByte() ^ key[readIndex++ % key.length]) & 255;
            in.skipBytes(length);
            readIndex += length;
            if (got == type) {
                return;
            }
        }
    }

    void close() throws IOException {
        socket.close();
    }
}
