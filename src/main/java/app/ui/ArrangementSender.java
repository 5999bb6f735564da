/*
 * Sends a type-21 packet over the shared NetworkConnection, holding two header bytes and then the
 * ids of the first 13 SlotInfo entries; the single instance is created when the class initialises.
 */
package app.ui;

import java.util.Vector;

public final class ArrangementSender
{
	private NetworkConnection connection;
	private Packet packet;
	public static ArrangementSender instance;

	static
	{
		Static.regClass(41);
		ArrangementSender.cinitclone();
	}

	public static void cinitclone()
	{
		instance = new ArrangementSender();
	}

	public ArrangementSender()
	{
		this.connection = NetworkConnection.getInstance();
	}

	public final void sendSlotConfig(final Vector vector, final byte b, final byte b2)
	{
		this.packet = new Packet((byte) 21);
		try
		{
			this.packet.writer().writeByte(b);
			this.packet.writer().writeByte(b2);
			// A vector with fewer than 13 entries throws before send is reached, so nothing goes
			// out.
			for (int i = 0; i < 13; ++i)
			{
				this.packet.writer().writeByte(((SlotInfo) vector.elementAt(i)).id);
			}
			this.connection.send(this.packet);
			this.packet.release();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
