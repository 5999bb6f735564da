package app.game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// One network packet: a type byte and a body, written through getStream() or read through reader().
public final class Message {
    public byte type;
    private byte[] body;
    private ByteArrayOutputStream buffer;
    private DataOutputStream output;
    private DataInputStream input;

    public Message(byte type) {
        this.type = type;
    }

    public Message(byte type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    public final DataOutputStream getStream() {
        if (this.output == null) {
            this.buffer = new ByteArrayOutputStream();
            this.output = new DataOutputStream(this.buffer);
        }
        return this.output;
    }

    // one stream over the body, so that successive reads go on from each other
    public final DataInputStream reader() {
        if (this.input == null) {
            this.input = new DataInputStream(new ByteArrayInputStream(this.body));
        }
        return this.input;
    }

    public final byte[] getBody() {
        if (this.buffer != null) {
            return this.buffer.toByteArray();
        }
        return this.body;
    }

    // closes the streams; the body written stays readable, for the queue sends it later
    public final void release() {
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
