package app.game2;

import java.util.Vector;

public final class RoomRequestSender {

	private SocketClient client = SocketClient.getInstance();
	private Message outgoing;
	public static RoomRequestSender instance;

	static {
		Static.regClass(41);
		cinitclone();
	}

	public final void sendRoomList(Vector vector, byte page, byte chan) {
		outgoing = new Message((byte) 21);
		try {
			outgoing.getStream().writeByte(page);
			outgoing.getStream().writeByte(chan);
			for (int index = 0; index < 13; index++) {
				Sprite sprite = (Sprite) vector.elementAt(index);
				outgoing.getStream().writeByte(sprite.id);
			}

			client.send(outgoing);
			outgoing.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
		instance = new RoomRequestSender();
	}

}
