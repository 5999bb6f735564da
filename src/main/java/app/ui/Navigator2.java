package app.ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Receives the packets the connection reads (replies: README, section Protocol); the end of the
// connection goes to handler.
public final class Navigator2 {
    private static Navigator2 instance;
    // the controller of the game chosen on the main screen
    public Object controller;
    // and its table screen
    public BaseScreen screen;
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
                case 64: {
                    MenuState room = MenuState.getInstance();
                    room.reset();
                    room.tableId = room.roomList = in.readByte();
                    room.roomId = in.readInt();
                    for (int n = in.readByte(); n > 0; --n) {
                        Item table = new Item();
                        table.id = (byte) in.readShort();
                        table.name = in.readUTF();
                        table.seated = in.readByte();
                        table.locked = in.readByte();
                        room.items.addElement(table);
                    }
                    Game.closeDialog();
                    if (Game.currentScreen instanceof BaseScreen) {
                        Game.currentScreen.close();
                    }
                    room.show();
                    break;
                }
                case 65:
                case 66: {
                    byte roomId = in.readByte();
                    byte tableId = in.readByte();
                    int ownerId = in.readInt();
                    int stake = in.readInt();
                    Vector players = new Vector();
                    for (int n = in.readByte(); n > 0; --n) {
                        Contact seat = new Contact();
                        seat.id = in.readInt();
                        seat.name = in.readUTF();
                        seat.money = in.readInt();
                        seat.ready = in.readBoolean();
                        players.addElement(seat);
                        if (seat.id == GameMidlet.player.id) {
                            GameMidlet.player.money = seat.money;
                            GameMidlet.player.moneyText = Game.formatMoney(seat.money) + Strings.currency;
                        }
                    }
                    if (packet.type == 65) {
                        Game.closeDialog();
                        this.screen.enterTable(roomId, tableId, ownerId, stake, players);
                    } else {
                        this.screen.ownerId = ownerId;
                        this.screen.betMoney = stake;
                        this.screen.players = BaseScreen.contacts = players;
                    }
                    break;
                }
                case 67: {
                    byte tableId = in.readByte();
                    byte seat = in.readByte();
                    Vector items = new Vector();
                    items.addElement(new MenuItem("V\u00e0o b\u00e0n " + tableId + " v\u1edbi " + in.readUTF(), new SelectSeatAction(this.handler, tableId, seat)));
                    items.addElement(new MenuItem("Kh\u00f4ng v\u00e0o", new SetReadyAction(this.handler, tableId, seat)));
                    items.addElement(new MenuItem("\u0110\u1ec3 sau", new NoOpAction(this.handler)));
                    Game.menu.show(items, 2);
                    break;
                }
            }
        }
    }
}
