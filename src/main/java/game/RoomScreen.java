/*
 * The room screen lists the tables of one room and keeps the selection in view by scrolling.
 * Up/down keys or a tap move the selection. The centre key joins the selected table through
 * JoinTableAction, or first asks for a password when that table's state is 1. refresh asks
 * LobbyClient for the table list, which fills entries elsewhere. The static helpers open input
 * dialogs whose OK runs RoomInputAction, and leaveRoom sends the leave, clears the list and closes
 * the screen. The static block calls Static.regClass(15).
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The room screen: the tables of one room, chosen with up/down or a tap and joined with the centre key.
public final class RoomScreen extends Metrics {
    /**
     * Shared instance created on first getInstance.
     */
    public static RoomScreen instance;
    public static Object list;
    public static Object title;
    public static Object subtitle;
    public static Object footer;
    /**
     * TableInfo entries; selectedIndex indexes into this list.
     */
    public Vector entries;
    public int kind;
    public int ownerId;
    public byte roomId;
    public int selectedIndex;
    private Button joinButton;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static RoomScreen getInstance() {
        if (instance == null) {
            instance = new RoomScreen();
        }
        return instance;
    }

    public RoomScreen() {
        this.entries = new Vector();
        // joinButton is not put in a soft-key slot here; handleInput sets it as centerCommand only
        // while there are tables.
        this.joinButton = new Button("Vào bàn", new JoinTableAction(this));
        this.confirmButton = new Button("Menu", new RoomMenu(this));
        this.closeButton = new Button("Thoát", new ExitRoomAction(this));
    }

    public final void refresh() {
        GameCore.showProgress("Lấy danh sách bàn..");
        LobbyClient.getInstance().requestTables(this.roomId);
    }

    /**
     * Called on leave so that a later visit does not start with the old tables or an index past
     * their end.
     */
    public final void reset() {
        this.entries.removeAllElements();
        this.selectedIndex = 0;
    }

    public final void leaveRoom() {
        LobbyClient.getInstance().leaveTable(this.roomId);
        reset();
        // Returns to the screen that was current before this one was shown.
        close();
    }

    private static int top() {
        // The list starts below the 27-pixel header plus one row.
        return 27 + Metrics.lineHeight;
    }

    private static int rows() {
        // With screenHeight 320 and lineHeight 18, this gives (320 - 45 - 22) / 18 = 14 visible
        // rows.
        return (GameCore.screenHeight - top() - Metrics.bottomBarHeight) / Metrics.lineHeight;
    }

    private int firstRow() {
        // Scrolls so that the selected row is the last one visible. With 14 rows and selectedIndex
        // 20, the first row is 7, so rows 7 to 20 are shown.
        return this.selectedIndex >= rows() ? this.selectedIndex - rows() + 1 : 0;
    }

    private boolean locked() {
        // The size check keeps elementAt off an empty list. It relies on selectedIndex being
        // within entries.
        return this.entries.size() > 0 && ((TableInfo) this.entries.elementAt(this.selectedIndex)).state == 1;
    }

    public final void handleInput() {
        // The index is kept between 0 and size - 1, and does not move on an empty list.
        if (GameCore.keys[2] && this.selectedIndex > 0) {
            --this.selectedIndex;
        } else if (GameCore.keys[8] && this.selectedIndex < this.entries.size() - 1) {
            ++this.selectedIndex;
        }
        if (GameCore.pointerPressed && GameCore.pointerY >= top()) {
            // The tapped row is counted from top() in lineHeight steps and offset by firstRow(). A
            // tap below the last table leaves the selection as it was.
            int row = GameCore.column(top(), Metrics.lineHeight);
            if (row < rows() && firstRow() + row < this.entries.size()) {
                this.selectedIndex = firstRow() + row;
            }
        }
        this.centerCommand = this.entries.size() > 0 ? this.joinButton : null;
        // a locked table asks for its password, which JoinTableAction sends
        if (locked() && (GameCore.keys[5] || Metrics.pressed(1))) {
            // Clearing the key and returning before super.handleInput stops the same press from
            // also running joinButton.
            GameCore.keys[5] = false;
            GameCore.inputDialog.show("Mật khẩu bàn:", new JoinTableAction(this), 3);
            GameCore.currentDialog = GameCore.inputDialog;
            return;
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        // Header line for this room's id.
        GameCore.renderer.drawLine(g, this.roomId);
        int y = top();
        if (this.entries.size() == 0) {
            FontHolder.normal.drawString(g, "Chưa có bàn nào.", GameCore.centerX, y + 4, 2);
        }
        for (int i = firstRow(); i < this.entries.size() && i < firstRow() + rows(); ++i) {
            TableInfo table = (TableInfo) this.entries.elementAt(i);
            // Each row reads "Bàn <code>: <name> (<seats>)".
            String text = new StringBuffer("Bàn ").append(table.code).append(": ").append(table.name)
                    .append(" (").append(table.seats).append(")").toString();
            GameCore.renderer.drawRow(g, i == this.selectedIndex, 4, y, GameCore.screenWidth - 8, Metrics.lineHeight, 8, y + 2, text);
            // The clip is reset after each row so that the next row and the buttons are drawn in
            // full.
            g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            y += Metrics.lineHeight;
        }
        super.paint(g);
    }

    static void exitRoom(RoomScreen screen) {
        screen.leaveRoom();
    }

    static void goToTable(RoomScreen screen) {
        // The third argument is the dialog's input kind: 1 for the numeric prompts here, 0 for the
        // room name.
        GameCore.inputDialog.show("Đến bàn số:", new RoomInputAction(screen, 0), 1);
        GameCore.currentDialog = GameCore.inputDialog;
    }

    static void renameRoom(RoomScreen screen) {
        GameCore.inputDialog.show("Tên phòng mới:", new RoomInputAction(screen, 1), 0);
        GameCore.currentDialog = GameCore.inputDialog;
    }

    static void setTax(RoomScreen screen) {
        GameCore.inputDialog.show("Mức thuế (%):", new RoomInputAction(screen, 2), 1);
        GameCore.currentDialog = GameCore.inputDialog;
    }

    static void showRules(RoomScreen screen) {
        GameCore.showLoading();
        // Asks for content type 3 for the current room type; the loading indicator stays up until
        // the reply comes.
        LobbyClient.getInstance().requestContent(3, GameState.getInstance().roomType);
    }
}
