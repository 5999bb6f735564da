/*
 * Packs a 13-card arrangement and two leading bytes into a type-21 message and sends it through
 * the shared network client. One instance is created when the class loads.
 */
package app.game;

import java.util.Vector;

public final class ArrangementSender {
    public static ArrangementSender instance;
    private Message message;
    private NetworkClient network = NetworkClient.getInstance();

    public final void sendBoard(Vector cards, byte first, byte second) {
        this.message = new Message((byte)21);

        try {
            this.message.stream().writeByte(first);
            this.message.stream().writeByte(second);

            // Reads exactly the first 13 elements, so the vector needs at least 13 Sprite entries.
            // A shorter vector throws before the send, and the catch below only prints the error.
            for(int i = 0; i < 13; ++i) {
                byte value;
                value = ((Sprite)cards.elementAt(i)).value;
                this.message.stream().writeByte(value);
            }

            this.network.send(this.message);
            this.message.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ArrangementSender();
    }
}
