/*
 * Sends the player's chosen 13-card arrangement for one table to the server as a single message of
 * type 21. The static block registers the class and builds the shared instance, so callers use
 * ArrangementSender.instance.
 */
package app.game2;

import java.util.Vector;

public final class ArrangementSender {

	private SocketClient client = SocketClient.getInstance();
	private Message outgoing;
	public static ArrangementSender instance;

	static {
		Static.regClass(41);
		cinitclone();
	}

	/**
	 * The payload is the room byte, the table byte, then one id byte for each of the first 13
	 * sprites in cards, so the body is 15 bytes. If cards holds fewer than 13 elements, elementAt
	 * throws, the exception is printed and nothing is sent.
	 */
	public final void sendArrangement(Vector cards, byte roomId, byte tableId) {
		outgoing = new Message((byte) 21);
		try {
			outgoing.getStream().writeByte(roomId);
			outgoing.getStream().writeByte(tableId);
			for (int index = 0; index < 13; index++) {
				Sprite sprite = (Sprite) cards.elementAt(index);
				outgoing.getStream().writeByte(sprite.id);
			}

			client.send(outgoing);
			outgoing.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
		instance = new ArrangementSender();
	}

}
