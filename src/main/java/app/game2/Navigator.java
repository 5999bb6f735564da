package app.game2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Receives the connection's packets: decodes the replies of the login screen (codes: README, section
// Protocol) and hands the rest to the handler of the game that is open (handler, itself until one is).
public class Navigator implements Callback {
    public static Navigator instance;
    public Navigator handler = this;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Navigator();
    }

    public static Navigator getInstance() {
        return instance;
    }

    public void onMessage(Message message) {
        if (this.handler != this) {
            this.handler.onMessage(message);
            return;
        }
        try {
            DataInputStream in = message.reader();
            synchronized (GameCore.instance) {
                switch (message.type) {
                    case 60:
                        GameCore.showAlert(in.readUTF());
                        break;
                    case 61:
                        Player player = new Player();
                        player.id = in.readInt();
                        player.name = in.readUTF();
                        player.setChips(in.readInt());
                        GameMidlet.localPlayer = player;
                        GameCore.closeDialog();
                        new MainMenu().show();
                        break;
                    case 62:
                        in.readByte();
                        GameCore.showAlert(in.readUTF());
                        break;
                    case 63:
                        GameCore.scene.phone = in.readUTF();
                        GameCore.closeDialog();
                        new CallAction(GameCore.scene).execute();
                        break;
                    case 64: {
                        PlayerSession room = PlayerSession.getInstance();
                        room.reset();
                        room.roomId = in.readByte();
                        room.ownerId = in.readInt();
                        GameCore.painter.getEntry(room.roomId);
                        for (int n = in.readByte(); n > 0; --n) {
                            RoomInfo table = new RoomInfo();
                            table.id = (byte) in.readShort();
                            table.name = in.readUTF();
                            table.seats = in.readByte();
                            table.locked = in.readByte() == 1;
                            room.rooms.addElement(table);
                        }
                        GameCore.closeDialog();
                        room.show();
                        break;
                    }
                    // the room's waiting players (inviting them is the player list's)
                    case 68: {
                        StringBuffer names = new StringBuffer("Đang chờ:");
                        for (int n = in.readByte(); n > 0; --n) {
                            in.readInt();
                            names.append(' ').append(in.readUTF());
                        }
                        GameCore.showAlert(names.toString());
                        break;
                    }
                    case 65:
                    case 66: {
                        byte roomId = in.readByte();
                        byte tableId = in.readByte();
                        int hostId = in.readInt();
                        int pot = in.readInt();
                        Vector players = new Vector();
                        boolean ready = false;
                        for (int n = in.readByte(); n > 0; --n) {
                            Player seated = new Player();
                            seated.id = in.readInt();
                            seated.name = in.readUTF();
                            seated.setChips(in.readInt());
                            // set when the player is ready (GameScreen's button)
                            seated.notReady = in.readBoolean();
                            players.addElement(seated);
                            if (seated.id == GameMidlet.localPlayer.id) {
                                GameMidlet.localPlayer.setChips(seated.money);
                                ready = seated.notReady;
                            }
                        }
                        BaseScene table = message.type == 65 ? GameCore.painter.getEntry(roomId) : BaseScene.board;
                        if (table != null) {
                            table.start(roomId, tableId, hostId, pot, players);
                            table.ready = ready;
                            if (message.type == 65) {
                                GameCore.closeDialog();
                                table.show();
                            }
                        }
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onDisconnected() {
        GameCore.showAlert("Mất kết nối với máy chủ.");
    }

    public void onConnectFailed() {
        GameCore.showAlert("Không kết nối được với máy chủ.");
    }

    // a chat line or an emoticon at the player's own table
    public void onSubmit(String text) {
        NetworkManager.getInstance().sendChat(-1, text);
    }
}
