package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// One network packet: a type byte and a payload, written through stream() or read through reader().
public final class Message {
    public byte type;
    private byte[] payload;
    private ByteArrayOutputStream buffer;
    private DataOutputStream output;
    private DataInputStream input;

    public Message(byte type) {
        this.type = type;
    }

    public Message(byte type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    public final DataOutputStream stream() {
        if (this.output == null) {
            this.buffer = new ByteArrayOutputStream();
            this.output = new DataOutputStream(this.buffer);
        }
        return this.output;
    }

    public final DataInputStream reader() {
        if (this.input == null) {
            this.input = new DataInputStream(new ByteArrayInputStream(this.payload));
        }
        return this.input;
    }

    // never null: NetworkClient encrypts the length only when there is a payload, even an empty one
    public final byte[] getData() {
        if (this.buffer != null) {
            return this.buffer.toByteArray();
        }
        return this.payload != null ? this.payload : new byte[0];
    }

    // the written bytes stay in the buffer for getData()
    public final void close() {
        try {
            if (this.output != null) {
                this.output.close();
            }
            if (this.input != null) {
                this.input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
