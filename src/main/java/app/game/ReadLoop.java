/*
 * Runs as a reader loop, pulling framed messages from the network client's input stream while it
 * reports being connected. Each frame is a command byte, a two-byte big-endian length and that
 * many payload bytes. After a key packet sets the encrypted flag, each of those bytes first passes
 * through NetworkClient.encryptWith. Key packets are handled here, and every other message goes to
 * the client's handler. When the loop ends while the client still counts as connected, the
 * listener hears of a lost connection or a failed connect, and the socket is closed.
 */
package app.game;

import java.io.IOException;

public final class ReadLoop implements Runnable {
	private NetworkClient client;

	ReadLoop(NetworkClient networkClient) {
		this.client = networkClient;
	}

	public final void run() {
		try {
			while (client.isConnected()) {
				byte cmdId = client.inStream.readByte();
				if (client.encrypted) {
					cmdId = NetworkClient.encryptWith(client, cmdId);
				}
				int packetSize;
				// The two length bytes are transformed one at a time and combined by hand. For
				// example, 0x01 and 0x02 give 258.
				if (client.encrypted) {
					byte sizeByte1 = NetworkClient.encryptWith(client,
							client.inStream.readByte());
					byte sizeByte2 = NetworkClient.encryptWith(client,
							client.inStream.readByte());
					packetSize = (sizeByte1 & 255) << 8 | sizeByte2 & 255;
				} else {
					packetSize = client.inStream.readUnsignedShort();
				}

				byte[] payload = new byte[packetSize];
				int n = 0;

				int totalBytesRead = 0;
				// read may return fewer bytes than requested, so the loop repeats until the
				// payload is full or read returns -1. On end of stream the unread tail stays zero.
				while (n != -1 && totalBytesRead < packetSize) {
					if ((n = client.inStream.read(payload, totalBytesRead,
							packetSize - totalBytesRead)) > 0) {
						totalBytesRead += n;
					}
				}

				client.bytesReceived += totalBytesRead + 5;
				int totalBytes = NetworkClient.getInstance().bytesReceived
						+ NetworkClient.getInstance().bytesSent;
				new StringBuffer(String.valueOf(totalBytes / 1024)).append(".")
						.append(totalBytes % 1024 / 102).append("Kb").toString();
				// Payload bytes go through the same transform, in order, after the three header
				// bytes.
				if (client.encrypted) {
					for (int i = 0; i < payload.length; ++i) {
						payload[i] = NetworkClient.encryptWith(client,
								payload[i]);
					}
				}

				Message message = new Message(cmdId, payload);

				// A failure while handling one message is printed, and the loop continues with the
				// next frame.
				try {
					// command -27 carries the session key
					if (message.type == -27) {
						this.handleKeyPacket(message);
					} else {
						client.handler.onMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
		}

		// The loop exits on an I/O error or a lost connection. More than 500 ms since the last
		// activity is reported as a lost connection; less is reported as a failed connect.
		if (client.connected) {
			if (client.handler != null) {
				if (System.currentTimeMillis() - client.lastActivity > 500L) {
					client.handler.listener.onConnectionLost();
				} else {
					client.handler.listener.onConnectFailed();
				}
			}

			if (NetworkClient.getSocket(client) != null) {
				NetworkClient.disconnectNow(client);
			}
		}

	}

	/**
	 * Reads a length byte and that many key bytes, then turns each byte into the XOR of itself
	 * with all earlier bytes, so a, b, c become a, a^b, a^b^c. encrypted is set last, so only the
	 * frames after this packet are transformed.
	 */
	private void handleKeyPacket(Message message) throws IOException {
		byte keyLen = message.reader().readByte();
		client.key = new byte[keyLen];

		for (int i = 0; i < keyLen; ++i) {
			client.key[i] = message.reader().readByte();
		}

		for (int i = 0; i < client.key.length - 1; ++i) {
			client.key[i + 1] = (byte) (client.key[i + 1] ^ client.key[i]);
		}

		client.encrypted = true;
	}
}
