/*
 * Reads framed packets from the connection until it drops: one command byte, a two-byte length,
 * then the payload, each passed through decryptWith once encryption is on. A packet of type -27
 * installs the key and turns encryption on; every other packet goes to the listener, and its
 * exceptions are printed without stopping the loop. When reading ends while the connection is
 * still marked connected, the listener is told of a disconnect or a failed connect and the socket,
 * if any, is closed.
 */
package app.ui;

import java.io.IOException;

public final class PacketReader implements Runnable
{
	private NetworkConnection connection;

	PacketReader(final NetworkConnection connection)
	{
		this.connection = connection;
	}

	@Override
	public final void run()
	{
		try
		{
			while (connection.isConnected())
			{
				byte commandId = connection.input.readByte();
				if (connection.encrypted)
				{
					commandId = NetworkConnection.decryptWith(connection, commandId);
				}
				int length;
				if (connection.encrypted)
				{
					byte b2 = connection.input.readByte();
					final byte b3 = connection.input.readByte();
					final int b4 = NetworkConnection.decryptWith(connection, b2);
					b2 = NetworkConnection.decryptWith(connection, b3);
					// The high byte comes first, so decrypted bytes 0x01 and 0x2C give a length of
					// 300.
					length = ((b4 & 0xFF) << 8 | (b2 & 0xFF));
				}
				else
				{
					length = connection.input.readUnsignedShort();
				}
				final byte[] data = new byte[length];
				int n2 = 0;
				int n = 0;
				// read may return fewer bytes than asked for, so the loop repeats until length
				// bytes have arrived or the stream ends.
				while (n2 != -1 && n < length)
				{
					if ((n2 = connection.input.read(data, n, length - n)) > 0)
					{
						n += n2;
					}
				}
				connection.bytesReceived += n + 5;
				final int n3 = NetworkConnection.getInstance().bytesReceived + NetworkConnection.getInstance().bytesSent;
				new StringBuffer(String.valueOf(n3 / 1024)).append(".").append(n3 % 1024 / 102).append("Kb").toString();
				if (connection.encrypted)
				{
					for (int i = 0; i < data.length; ++i)
					{
						data[i] = NetworkConnection.decryptWith(connection, data[i]);
					}
				}
				final Packet packet = new Packet(commandId, data);
				try
				{
					// command -27 carries the session key
					if (packet.type == -27)
					{
						handleInitKey(packet);
					}
					else
					{
						connection.listener.handle(packet);
					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				}
			}
		}
		catch (Exception ex)
		{
		}
		if (connection.connected)
		{
			if (connection.listener != null)
			{
				// A drop within 500 ms of connecting counts as a failed connect rather than a
				// disconnect.
				if (System.currentTimeMillis() - connection.connectTime > 500L)
				{
					connection.listener.handler.onDisconnected();
				}
				else
				{
					connection.listener.handler.onConnectFailed();
				}
			}
			if (NetworkConnection.getSocket(connection) != null)
			{
				NetworkConnection.closeAll(connection);
			}
		}
	}

	private void handleInitKey(final Packet packet) throws IOException
	{
		final byte keyLength;
		this.connection.key = new byte[keyLength = packet.reader().readByte()];
		for (int i = 0; i < keyLength; ++i)
		{
			this.connection.key[i] = packet.reader().readByte();
		}
		// each key byte arrives xored with the one before it
		for (int n = 0; n < this.connection.key.length - 1; ++n)
		{
			// Example: received bytes 3, 5, 6 become 3, 6, 0.
			this.connection.key[n + 1] ^= this.connection.key[n];
		}
		this.connection.encrypted = true;
	}
}
