package game;

import java.util.Vector;

/**
 * Sends command 21 packets to the server.
 *
 * All outbound packets are routed through ConnectionManager.
 */
public final class ChallengeSender {

    private ConnectionManager connection;
    private Message outPacket;
    public static ChallengeSender instance;

    static {
        Static.regClass(41);
        // Creates the shared instance when the class loads.
        cinitclone();
    }

    public ChallengeSender() {
        connection = ConnectionManager.getInstance();
    }

    /**
     * Builds and sends the packet.
     *
     * Wire format (command 21):
     *   [0]     roomId
     *   [1]     tableId
     *   [2..14] values of the first 13 items
     *
     * @param items    vector of MapItem entries
     * @param roomId   the room of the table
     * @param tableId  the table
     */
    public final void sendChallenge(Vector items, byte roomId, byte tableId) {
        outPacket = new Message((byte) 21);
        try {
            outPacket.writer().writeByte(roomId);
            outPacket.writer().writeByte(tableId);
            int i;
            // Exactly 13 values are written, so items must hold at least 13 MapItem entries.
            // Otherwise elementAt throws and the exception is only printed.
            for (i = 0; i < 13; i++) {
                MapItem mapItem = (MapItem) items.elementAt(i);
                outPacket.writer().writeByte(mapItem.value);
            }
            connection.send(outPacket);
            // Runs only after a successful send; an exception skips it.
            outPacket.cleanup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
        instance = new ChallengeSender();
    }

}
