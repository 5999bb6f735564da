/*
 * Carries one network packet that is either being built or being read. A packet made with only a
 * type is filled through writer(), which creates a byte buffer on first use, and getData then
 * returns the written bytes. A packet made with a body is read through reader(). release closes
 * whichever streams were opened.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// One network packet: a type byte and a body, written through writer() or read through reader().
public final class Packet {
    public byte type;
    private byte[] body;
    private ByteArrayOutputStream buffer;
    private DataOutputStream output;
    private DataInputStream input;

    public Packet(byte type) {
        this.type = type;
    }

    public Packet(byte type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    /**
     * Each call returns the same stream, so successive writes append to one buffer.
     */
    public final DataOutputStream writer() {
        if (this.output == null) {
            this.buffer = new ByteArrayOutputStream();
            this.output = new DataOutputStream(this.buffer);
        }
        return this.output;
    }

    public final DataInputStream reader() {
        if (this.input == null) {
            this.input = new DataInputStream(new ByteArrayInputStream(this.body));
        }
        return this.input;
    }

    /**
     * A buffer made by writer() wins over body; a type-only packet never written returns null.
     */
    public final byte[] getData() {
        if (this.buffer != null) {
            return this.buffer.toByteArray();
        }
        return this.body;
    }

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
