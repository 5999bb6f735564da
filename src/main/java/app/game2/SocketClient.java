/*
 * Owns the single socket connection to the server. connect starts a ConnectTask thread, send
 * queues messages on a MessageSender, and writePacket frames each message as a type byte, a
 * two-byte length and the body. While encrypted is set, outgoing bytes are XORed with cipherKey at
 * a rolling position, and decrypt undoes incoming bytes with its own position. disconnect resets
 * the key state and closes the streams.
 */
package app.game2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient {
	public static SocketClient instance;
	private SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;

	private final MessageSender sender;
	private Thread connectThread;
	public Thread readerThread;
	public Navigator listener;

	public boolean connected;
	public boolean connecting;

	public int bytesSent;
	public int bytesReceived;

	/**
	 * Set false on each connect; while true, writePacket XORs every outgoing byte with the key.
	 */
	boolean encrypted;
	public byte[] cipherKey;
	/**
	 * Separate read and write indices, so each direction advances through cipherKey independently.
	 */
	private byte keyPosIn;
	private byte keyPosOut;
	long lastActivity;
	public static boolean enabled;

	static {
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new SocketClient();
	}

	public SocketClient() {
		cipherKey = null;
		sender = new MessageSender(this);
	}

	public static SocketClient getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final void setListener(Navigator listener) {
		this.listener = listener;
	}

	public final void connect(String address) {
		// A connect while one is active or pending is ignored.
		if (this.connected || this.connecting) {
			return;
		}

		this.encrypted = false;
		this.socket = null;
		// Messages still queued from an earlier session are dropped before the new connection
		// thread starts.
		this.sender.clear();
		this.connectThread = new Thread(new ConnectTask(this, address));
		this.connectThread.start();
	}

	public final void send(Message msg) {
		sender.enqueue(msg);
	}

	/**
	 * Synchronized so concurrent writes can't interleave bytes or desynchronise keyPosOut.
	 */
	private synchronized void writePacket(Message msg) {
		byte[] body = msg.getBody();

		try {
			if (this.encrypted) {
				byte enc = this.encrypt(msg.type);
				this.output.writeByte(enc);
			} else {
				this.output.writeByte(msg.type);
			}

			if (body != null) {
				int length = body.length;
				if (this.encrypted) {
					// High byte first, matching writeShort's big-endian order; e.g. length 300
					// gives 1 then 44.
					byte hi = this.encrypt((byte) (length >> 8));
					this.output.writeByte(hi);
					byte lo = this.encrypt((byte) length);
					this.output.writeByte(lo);
				} else {
					this.output.writeShort(length);
				}

				// The body array itself is overwritten with the encrypted bytes.
				if (this.encrypted) {
					for (int i = 0; i < body.length; i++) {
						body[i] = this.encrypt(body[i]);
					}
				}

				this.output.write(body);
				this.bytesSent += 5 + body.length;
			} else {
				// A missing body is sent as length zero; when encrypted, the two zero bytes still
				// consume two key positions, high byte first.
				this.output.writeShort(this.encrypted ? (this.encrypt((byte) 0) & 255) << 8 | this.encrypt((byte) 0) & 255 : 0);
				this.bytesSent += 5;
			}

			this.output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private byte encrypt(byte value) {
		// XORs with the key byte at keyPosOut and advances it; applying the same key byte again
		// restores the value.
		byte result = (byte) ((this.cipherKey[this.keyPosOut++] & 255) ^ (value & 255));
		if (this.keyPosOut >= this.cipherKey.length) {
			// Wraps the index: with a 4-byte key, position 4 becomes 0.
			this.keyPosOut = (byte) (this.keyPosOut % this.cipherKey.length);
		}

		return result;
	}

	public final void close() {
		this.disconnect();
	}

	private void disconnect() {
		// Key and both positions are reset so the next session starts at key index 0.
		this.cipherKey = null;
		this.keyPosIn = 0;
		this.keyPosOut = 0;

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

			this.readerThread = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static accessors let other package classes reach the private socket, output, sender and
	 * disconnect.
	 */
	static SocketConnection getSocket(SocketClient client) {
		return client.socket;
	}

	static void setSocket(SocketClient client, SocketConnection socket) {
		client.socket = socket;
	}

	static void setOutput(SocketClient client, DataOutputStream output) {
		client.output = output;
	}

	static MessageSender getSender(SocketClient client) {
		return client.sender;
	}

	static void sendPacket(SocketClient client, Message msg) {
		client.writePacket(msg);
	}

	static void closeConnection(SocketClient client) {
		client.disconnect();
	}

	// Giải mã một byte nhận được bằng khoá, dùng vị trí khoá riêng của chiều nhận
	static byte decrypt(SocketClient client, byte value) {
		byte result = (byte) ((client.cipherKey[client.keyPosIn++] & 255) ^ (value & 255));
		if (client.keyPosIn >= client.cipherKey.length) {
			client.keyPosIn = (byte) (client.keyPosIn % client.cipherKey.length);
		}

		return result;
	}
}
