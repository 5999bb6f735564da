/*
 * Reads framed packets in a loop while the connection reports itself connected: a header byte, a
 * two-byte big-endian length, then the body. Once the encrypted flag is set, every byte is passed
 * through decryptWith in the order it arrived. A packet with command -27 installs the key and
 * turns encryption on, so only packets after it are decoded; all other packets go to the callback.
 * When the loop ends, a still-connected connection reports a failure to its callback and its
 * socket is closed.
 */
package game;

import java.io.IOException;

/**
 * Runnable that reads packets from the connection input while it is connected.
 * When encryption is enabled, header, length and body bytes are decoded.
 * A packet with command -27 carries the key and enables encryption; other
 * packets are passed to the connection's callback.
 */
public final class PacketReaderThread implements Runnable {

    private ConnectionManager connection;

    PacketReaderThread(ConnectionManager socketManager) {
        connection = socketManager;
    }

    public final void run() {
        try {
            byte header;
            int data_length;
            byte[] body;
            Message incomingMsg;
            while (connection.isConnected()) {
                header = connection.input.readByte();
                if (connection.encrypted) {
                    header = ConnectionManager.decryptWith(connection, header);
                }
                if (connection.encrypted) {
                    byte lengthHigh;
                    byte lengthLow;
                    lengthHigh = connection.input.readByte();
                    lengthLow = connection.input.readByte();
                    lengthHigh = ConnectionManager.decryptWith(connection, lengthHigh);
                    lengthLow = ConnectionManager.decryptWith(connection, lengthLow);
                    // Masking stops sign extension: a high byte of 0x01 and a low byte of 0x2C
                    // give 300, and a low byte of -1 still adds only 255.
                    data_length = (lengthHigh & 0xff) << 8 | lengthLow & 0xff;
                } else {
                    data_length = connection.input.readUnsignedShort();
                }

                body = new byte[data_length];
                int bytesRead;
                int totalRead;
                bytesRead = 0;
                totalRead = 0;
                // Reads are repeated because a single read may return fewer bytes than asked for.
                // The loop stops when the body is full or the stream signals its end with -1.
                while (bytesRead != -1 && totalRead < data_length) {
                    bytesRead = connection.input.read(body, totalRead, data_length - totalRead);
                    if (bytesRead > 0) {
                        totalRead += bytesRead;
                    }
                }
                // The counter grows by the body size plus a fixed 5 bytes for each packet.
                connection.counter += totalRead + 5;
                int i;
                i = ConnectionManager.getInstance().counter + ConnectionManager.getInstance().bytesSent;
                new StringBuffer(String.valueOf(i / 1024)).append(".").append(i % 1024 / 102).append("Kb").toString();
                if (connection.encrypted) {
                    for (int idx = 0; idx < body.length; idx++) {
                        body[idx] = ConnectionManager.decryptWith(connection, body[idx]);
                    }
                }
                incomingMsg = new Message(header, body);
                try {
                    // The key packet is handled here and never reaches the callback.
                    if (incomingMsg.command == -27) {
                        readKey(incomingMsg);
                        continue;
                    }
                    connection.callback.onMessage(incomingMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
            }
        } catch (Exception e) {
        }
        if (connection.connected) {
            if (connection.callback != null) {
                // A break more than 500 ms after the connection timestamp is reported as a
                // disconnect; a sooner one is reported as a failed connect.
                if (System.currentTimeMillis() - connection.timestamp > 500L) {
                    connection.callback.onDisconnected();
                } else {
                    connection.callback.onConnectFailed();
                }
            }
            if (ConnectionManager.getSocket(connection) != null) {
                ConnectionManager.closeFor(connection);
            }
        }
    }

    /**
     * The packet holds a length byte followed by that many key bytes. Each byte is then XORed with
     * the already combined byte before it, so key[i] becomes the XOR of raw bytes 0..i: raw {0x01,
     * 0x02, 0x04} becomes {0x01, 0x03, 0x07}. The encrypted flag is set last.
     */
    private void readKey(Message message) throws IOException {
        byte keyLength;
        keyLength = message.reader().readByte();
        connection.key = new byte[keyLength];
        for (int i = 0; i < keyLength; i++) {
            connection.key[i] = message.reader().readByte();
        }

        // Build cumulative XOR key from raw key bytes
        for (int i = 0; i < connection.key.length - 1; i++) {
            connection.key[i + 1] = (byte) (connection.key[i + 1] ^ connection.key[i]);
        }

        connection.encrypted = true;
    }
}
