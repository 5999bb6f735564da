package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The room of the game picked in the lobby: its tables (RoomInfo), the one selected, its owner; its
// Menu is TableMenu.
public final class PlayerSession extends Screen2 {
    public static PlayerSession instance;
    // named by the registry (Static)
    public static Object names;
    public static Object avatars;
    public static Object scores;
    public static Object levels;
    public Vector rooms = new Vector();
    public int selectedIndex;
    public byte roomId;
    public byte tableId;
    public int ownerId;
    // 1: tables of four, 2: tables with a banker
    public int mode;

    public static void cinitclone() {
    }

    public static PlayerSession getInstance() {
        if (instance == null) {
            instance = new PlayerSession();
        }
        return instance;
    }

    public PlayerSession() {
        this.leftMenu = new Button("Menu", new TableMenu(this));
        this.rightMenu = new Button("Thoát", new LeaveRoomAction(this));
    }

    public final void refresh() {
        GameCore.showStatus("Lấy danh sách bàn..");
        NetworkManager.getInstance().requestRoomList(this.roomId);
    }

    public final void reload() {
        refresh();
    }

    public final void reset() {
        this.rooms.removeAllElements();
        this.selectedIndex = 0;
    }

    public final void leave() {
        NetworkManager.getInstance().leaveRoom(this.roomId);
        reset();
        close();
    }

    // the room's title and its tables
    public final void paint(Graphics g) {
        GameCore.painter.drawSlot(g, this.roomId);
        int y = 27 + Screen2.lineHeight;
        for (int i = 0; i < this.rooms.size(); ++i) {
            RoomInfo table = (RoomInfo) this.rooms.elementAt(i);
            GameCore.painter.drawList(g, i == this.selectedIndex, 4, y, GameCore.screenWidth - 8, Screen2.lineHeight, 8, y + 2,
                    "Bàn " + table.id + ": " + table.name + " (" + table.seats + ")");
            g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            y += Screen2.lineHeight;
        }
        super.paint(g);
    }

    static void leaveRoom(PlayerSession screen) {
        screen.leave();
    }

    static void showRules(PlayerSession screen) {
        GameCore.showLoading();
        NetworkManager.getInstance().sendRequest(3, GameState.getInstance().gameType);
    }

    static void showGoToTable(PlayerSession screen) {
        ask("Đến bàn số:", screen, 1);
    }

    static void showRenameRoom(PlayerSession screen) {
        ask("Tên phòng mới:", screen, 0);
    }

    static void showSetTax(PlayerSession screen) {
        ask("Mức thuế (%):", screen, 1);
    }

    private static void ask(String prompt, PlayerSession screen, int mode) {
        GameCore.inputScreen.open(prompt, new HideDialogAction(screen), mode);
        GameCore.currentScreen = GameCore.inputScreen;
    }
}
