package app.ui;

import java.util.Vector;

// The room screen: the tables of one room (tableId is the room, roomId its owner, roomList the room
// whose tables are asked for) and the one selected.
public final class MenuState extends ImageCache {
    private static MenuState instance;
    public int mode;
    public int roomId;
    public byte tableId;
    public byte roomList;
    public Vector items = new Vector();
    public int selectedIndex;

    public static MenuState getInstance() {
        if (instance == null) {
            instance = new MenuState();
        }
        return instance;
    }

    public MenuState() {
        this.leftCommand = new MenuItem("Menu", new RoomMenu(this));
        this.centerCommand = new MenuItem("V\u00e0o b\u00e0n", new JoinWithPasswordAction(this));
        this.rightCommand = new MenuItem("Tho\u00e1t", new CloseAction(this));
    }

    public final void reset() {
        this.items.removeAllElements();
        this.selectedIndex = 0;
    }

    public final void leaveRoom() {
        Navigator3.getInstance().leaveTable(this.tableId, (byte) 0);
        reset();
        close();
    }

    public final void exitRoom() {
        leaveRoom();
    }

    static void stop(MenuState state) {
        state.exitRoom();
    }

    static void showRules(MenuState state) {
        Game.showWaiting();
        Navigator3.getInstance().requestPage(3, PlayerData.getInstance().gameId);
    }

    // the table number, the room's name and its tax are typed in a later step of the room screen
    static void dialNumber(MenuState state) {
    }

    static void renameRoom(MenuState state) {
    }

    static void setTax(MenuState state) {
    }
}
