package game;

import java.util.Vector;

/**
 * Sends command 21 packets to the server.
 *
 * All outbound packets are routed through ConnectionManager.
 */
public final class ChallengeSender {

    private ConnectionManager playerInfo;
    private Message outPacket;
    public static ChallengeSender instance;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public ChallengeSender() {
        playerInfo = ConnectionManager.getInstance();
    }

    /**
     * Builds and sends the packet.
     *
     * Wire format (command 21):
     *   [0]     danCuoc
     *   [1]     danKet
     *   [2..14] values of the first 13 items
     *
     * @param items    vector of MapItem entries
     * @param danCuoc  first option byte
     * @param danKet   second option byte
     */
    public final void sendChallenge(Vector items, byte danCuoc, byte danKet) {
        outPacket = new Message((byte) 21);
        try {
            outPacket.writer().writeByte(danCuoc);
            outPacket.writer().writeByte(danKet);
            int i;
            for (i = 0; i < 13; i++) {
                MapItem mapItem = (MapItem) items.elementAt(i);
                outPacket.writer().writeByte(mapItem.value);
            }
            playerInfo.send(outPacket);
            outPacket.cleanup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
        instance = new ChallengeSender();
    }

}
