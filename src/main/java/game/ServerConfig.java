package game;

import java.io.DataInputStream;
import java.io.IOException;

// Server address setting ("host:port" from system property game.server) and the handler of incoming messages.
public final class ServerConfig implements MessageHandler {
    public static ServerConfig instance;
    public static boolean configured;
    public static String address;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ServerConfig();
    }

    public static String getAddress() {
        if (!configured) {
            address = System.getProperty("game.server");
            configured = true;
        }
        return address;
    }

    // replies of the game server (codes: README, section Protocol)
    public final void onMessage(Message message) {
        try {
            DataInputStream in = message.reader();
            synchronized (GameCore.instance) {
                switch (message.command) {
                    case 60:
                        GameCore.showMessage(in.readUTF());
                        break;
                    case 61:
                        Room player = new Room();
                        player.id = in.readInt();
                        player.name = in.readUTF();
                        player.setMoney(in.readInt());
                        GameMidlet.player = player;
                        GameCore.closeDialog();
                        new MenuScreen().show();
                        break;
                    case 62:
                        in.readByte();
                        GameCore.showMessage(in.readUTF());
                        break;
                    case 63:
                        GameCore.loginScreen.phoneNumber = in.readUTF();
                        GameCore.closeDialog();
                        new CallAction(GameCore.loginScreen).perform();
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void onDisconnected() {
        GameCore.showMessage("Mất kết nối với máy chủ.");
    }

    public final void onConnectFailed() {
        GameCore.showMessage("Không kết nối được với máy chủ.");
    }

    public final void submit(String text) {
        LobbyClient.getInstance().sendChat(-1, text);
    }
}
