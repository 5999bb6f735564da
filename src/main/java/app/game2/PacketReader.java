/*
 * Runs as the socket's receive loop. It turns the stream into Message objects, and once a key has
 * arrived it decrypts each frame. Handshake messages of type -27 install the key. Every other
 * message goes to the connection's listener. When the loop ends, it reports a disconnect or a
 * failed connection and closes the socket.
 */
package app.game2;

import java.io.IOException;

public final class PacketReader implements Runnable {

	private SocketClient connection;

	PacketReader(SocketClient connection) {
		this.connection = connection;
	}

	public final void run() {
		try {
			while (connection.isConnected()) {
				// Each frame is one command byte, a two-byte big-endian length, then the body.
				// Once encryption is on, every byte is decrypted in the order it arrives: first
				// the command, then the high and low length bytes, then the body.
				byte command = connection.input.readByte();
				if (connection.encrypted) {
					command = SocketClient.decrypt(connection, command);
				}

				int length;
				if (connection.encrypted) {
					byte high = connection.input.readByte();
					byte low = connection.input.readByte();
					// Each length byte is decrypted and masked to 0..255 before the two are
					// joined, so a high byte of 0x01 and a low byte of 0x2C give a length of 300.
					length = (SocketClient.decrypt(connection, high) & 0xff) << 8 | SocketClient.decrypt(connection, low) & 0xff;
				} else {
					length = connection.input.readUnsignedShort();
				}

				byte[] data = new byte[length];
				int read = 0;
				int total = 0;
				// The body is read in a loop because a single read may return fewer bytes than
				// asked for. If the stream ends (read returns -1) before length bytes arrive, the
				// loop stops and the rest of the array stays zero.
				while (read != -1 && total < length) {
					if ((read = connection.input.read(data, total, length - total)) > 0) {
						total += read;
					}
				}

				connection.bytesReceived += total + 5;
				int traffic = SocketClient.getInstance().bytesReceived + SocketClient.getInstance().bytesSent;
				new StringBuffer(String.valueOf(traffic / 1024)).append(".").append(traffic % 1024 / 102).append("Kb").toString();
				if (connection.encrypted) {
					for (int index = 0; index < data.length; index++) {
						data[index] = SocketClient.decrypt(connection, data[index]);
					}
				}

				Message message = new Message(command, data);
				// Exceptions from a single message are caught here, so a failing handler does not
				// end the receive loop.
				try {
					if (message.type == -27) {
						handleHandshake(message);
						continue;
					}

					connection.listener.onMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
		}

		// This runs only after the loop exits, whether the stream ended or threw. If the last
		// activity was more than 500 ms ago, the listener is told the connection dropped.
		// Otherwise it is told the connection failed.
		if (connection.connected) {
			if (connection.listener != null) {
				if (System.currentTimeMillis() - connection.lastActivity > 500L) {
					connection.listener.handler.onDisconnected();
				} else {
					connection.listener.handler.onConnectFailed();
				}
			}

			if (SocketClient.getSocket(connection) != null) {
				SocketClient.closeConnection(connection);
			}
		}
	}

	/**
	 * Reads a length byte and then that many key bytes. It then XORs each byte with the
	 * already-updated byte before it, so a key a, b, c becomes a, a^b, a^b^c. After this,
	 * encryption is switched on for every later frame. A negative length makes the array
	 * allocation throw, and the per-message catch in run handles it.
	 */
	private void handleHandshake(Message message) throws IOException {
		byte keyLength = message.reader().readByte();
		connection.cipherKey = new byte[keyLength];
		for (int index = 0; index < keyLength; index++) {
			connection.cipherKey[index] = message.reader().readByte();
		}

		for (int index = 0; index < connection.cipherKey.length - 1; index++) {
			connection.cipherKey[index + 1] ^= connection.cipherKey[index];
		}

		connection.encrypted = true;
	}

}
