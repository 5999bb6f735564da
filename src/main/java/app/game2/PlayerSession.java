/*
 * A lazily created screen for one room. refresh asks the server for the room's table list, paint
 * draws the tables held in rooms with the selected one highlighted, and handleInput moves the
 * selection or joins a table. The static show* methods open the shared input screen with a
 * HideDialogAction of kind 0, 1 or 2, the same kinds that submit tells apart. Every request uses
 * roomId, which reset leaves untouched.
 */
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

    /**
     * Clears the table list and moves the selection back to the first row; roomId, tableId and
     * ownerId keep their values.
     */
    public final void reset() {
        this.rooms.removeAllElements();
        this.selectedIndex = 0;
    }

    /**
     * The leave request goes out before reset, using the roomId the screen still holds, and then
     * the screen closes.
     */
    public final void leave() {
        NetworkManager.getInstance().leaveRoom(this.roomId);
        reset();
        close();
    }

    // the room's title and its tables
    public final void paint(Graphics g) {
        GameCore.painter.drawSlot(g, this.roomId);
        // Rows start below the title and step down by one line height; with a lineHeight of 16,
        // rows sit at y 43, 59, 75 and so on.
        int y = 27 + Screen2.lineHeight;
        for (int i = 0; i < this.rooms.size(); ++i) {
            RoomInfo table = (RoomInfo) this.rooms.elementAt(i);
            GameCore.painter.drawList(g, i == this.selectedIndex, 4, y, GameCore.screenWidth - 8, Screen2.lineHeight, 8, y + 2,
                    "Bàn " + table.id + ": " + table.name + " (" + table.seats + ")");
            // Restores the full-screen clip after each row, so whatever clip drawList leaves
            // cannot cut the next row or super.paint.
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
        NetworkManager.getInstance().requestContent(3, GameState.getInstance().gameType);
    }

    static void showGoToTable(PlayerSession screen) {
        ask("Đến bàn số:", new HideDialogAction(screen, 0), 1);
    }

    static void showRenameRoom(PlayerSession screen) {
        ask("Tên phòng mới:", new HideDialogAction(screen, 1), 0);
    }

    static void showSetTax(PlayerSession screen) {
        ask("Mức thuế (%):", new HideDialogAction(screen, 2), 1);
    }

    /**
     * The last argument is 1 for the number prompts (table, tax) and 0 for text; setting
     * currentScreen hands input over to the prompt.
     */
    private static void ask(String prompt, Task ok, int mode) {
        GameCore.inputScreen.open(prompt, ok, mode);
        GameCore.currentScreen = GameCore.inputScreen;
    }

    // the typed table number, room name or tax
    final void submit(int kind, String text) {
        // A new room name is sent even when empty. The number kinds need text, and
        // Integer.parseInt throws on anything that is not a number. The table number is cut to a
        // byte, so "300" joins table 44.
        if (kind == 1) {
            NetworkManager.getInstance().renameRoom(this.roomId, text);
        } else if (text.length() > 0) {
            if (kind == 0) {
                join((byte) Integer.parseInt(text), "");
            } else {
                NetworkManager.getInstance().setTax(this.roomId, Integer.parseInt(text));
            }
        }
    }

    final void join(byte table, String password) {
        GameCore.showStatus("Đang vào bàn..");
        NetworkManager.getInstance().joinTable(this.roomId, table, password);
    }

    // ↑/↓ pick a table, Fire joins it; a locked one asks for its password first
    public final void handleInput() {
        // Only one branch runs per call, and up is checked before down. Fire needs the selection
        // inside the list, so an empty list ignores it. Clearing keys[5] stops the same press from
        // joining again on the next call.
        if (GameCore.keys[2] && this.selectedIndex > 0) {
            --this.selectedIndex;
        } else if (GameCore.keys[8] && this.selectedIndex < this.rooms.size() - 1) {
            ++this.selectedIndex;
        } else if (GameCore.keys[5] && this.selectedIndex < this.rooms.size()) {
            GameCore.keys[5] = false;
            RoomInfo table = (RoomInfo) this.rooms.elementAt(this.selectedIndex);
            if (table.locked) {
                ask("Mật khẩu bàn " + table.id + ":", new JoinTableAction(this), 0);
            } else {
                join(table.id, "");
            }
        }
        super.handleInput();
    }
}
