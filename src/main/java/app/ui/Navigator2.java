package app.ui;

import java.io.DataInputStream;
import java.io.IOException;

// Receives the packets the connection reads (replies: README, section Protocol); the end of the
// connection goes to handler.
public final class Navigator2 {
    private static Navigator2 instance;
    // the controller of the game chosen on the main screen
    public Object controller;
    public ServerConfig handler = ServerConfig.instance;

    public static Navigator2 getInstance() {
        if (instance == null) {
            instance = new Navigator2();
        }
        return instance;
    }

    public final void handle(Packet packet) throws IOException {
        DataInputStream in = packet.reader();
        synchronized (Game.state) {
            Game.lastMessage = packet.type;
            switch (packet.type) {
                case 60:
                    Game.showMessage(in.readUTF());
                    break;
                case 61:
                    Contact player = new Contact();
                    player.id = in.readInt();
                    player.name = in.readUTF();
                    player.money = in.readInt();
                    player.moneyText = Game.formatMoney(player.money) + Strings.currency;
                    GameMidlet.player = player;
                    Game.closeDialog();
                    Navigator.open();
                    break;
                case 62:
                    in.readByte();
                    Game.closeDialog();
                    new InfoScreen(in.readUTF()).show();
                    break;
                case 63:
                    Game.loginScreen.hotlineNumber = in.readUTF();
                    Game.closeDialog();
                    new CallHotlineAction(Game.loginScreen).run();
                    break;
            }
        }
    }
}
