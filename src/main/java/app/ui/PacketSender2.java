package app.ui;

import java.util.Vector;

public final class PacketSender2
{
	private NetworkConnection connection;
	private Packet packet;
	public static PacketSender2 instance;

	static
	{
		Static.regClass(41);
		PacketSender2.cinitclone();
	}

	public static void cinitclone()
	{
		instance = new PacketSender2();
	}

	public PacketSender2()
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
