package app.game;

import java.io.DataInputStream;
import java.io.IOException;

// The handler of the game server's replies (codes: README, section Protocol) and of the connection's end.
public final class MessageHandler extends PacketHandler {
    public static MessageHandler instance;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new MessageHandler();
    }

    public static MessageHandler getInstance() {
        return instance;
    }

    public final void onMessage(Message message) {
        try {
            DataInputStream in = message.reader();
            synchronized (Game.instance) {
                switch (message.type) {
                    case 60:
                        Game.showMessage(in.readUTF());
                        break;
                    case 62:
                        in.readByte();
                        Game.showMessage(in.readUTF());
                        break;
                    case 63:
                        GameContext.getInstance().phoneNumber = in.readUTF();
                        Game.closeDialog();
                        new CallPhoneAction(GameContext.getInstance()).perform();
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void onConnectionLost() {
        Game.showMessage("Mất kết nối với máy chủ.");
    }

    public final void onConnectFailed() {
        Game.showMessage("Không kết nối được với máy chủ.");
    }
}
