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
                    case 61:
                        Slot user = new Slot();
                        user.id = (short) in.readInt();
                        user.name = in.readUTF();
                        user.setMoney(in.readInt());
                        GameMidlet.user = user;
                        Game.closeDialog();
                        new MainMenu().show();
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
                    // a room's tables
                    case 64: {
                        TableListScreen room = TableListScreen.instance;
                        room.tables.removeAllElements();
                        room.roomId = in.readByte();
                        in.readInt();
                        Game.skin.getItem(MainMenu.GAMES[room.roomId]);
                        for (int n = in.readByte(); n > 0; --n) {
                            TableEntry table = new TableEntry();
                            table.id = (byte) in.readShort();
                            table.name = in.readUTF();
                            table.seated = in.readByte();
                            table.locked = in.readByte() != 0;
                            room.tables.addElement(table);
                        }
                        Game.closeDialog();
                        room.show();
                        break;
                    }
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
