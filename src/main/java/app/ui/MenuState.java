/*
 * One shared instance is used. getInstance creates it lazily, and the constructor also records
 * itself, so the latest constructed screen is the one returned. handleInput moves selectedIndex by
 * keys or taps and resets the centre key's action every frame before the base class runs the soft
 * keys. paint draws only the rows that fit, scrolled so the selection stays visible. The static
 * helpers open the shared input dialog with a RoomInputAction of mode 0, 1 or 2 for the
 * table-number, room-name and tax prompts.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The room screen: the tables of one room (roomId is the room, ownerId its owner, roomList the room
// whose tables are asked for) and the one selected.
public final class MenuState extends ImageCache {
    private static MenuState instance;
    public int mode;
    public int ownerId;
    public byte roomId;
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
        // Setting instance here makes any directly constructed screen the shared one too.
        instance = this;
        this.leftCommand = new MenuItem("Menu", new RoomMenu(this));
        this.centerCommand = new MenuItem("V\u00e0o b\u00e0n", new JoinWithPasswordAction(this));
        this.rightCommand = new MenuItem("Tho\u00e1t", new ExitRoomAction(new RoomScreen()));
    }

    private static int top() {
        // Rows start below the title: 27 pixels plus one line.
        return 27 + ImageCache.lineHeight;
    }

    private static int rows() {
        // This counts the rows that fit above the bottom bar. With height 320, lineHeight 20 and
        // barHeight 25: (320 - 47 - 25) / 20 = 12.
        return (Game.screenHeight - top() - ImageCache.barHeight) / ImageCache.lineHeight;
    }

    private int firstRow() {
        // Scrolls so the selection is the last visible row. With 12 rows and selectedIndex 15, the
        // first row is 4, showing rows 4 to 15.
        return this.selectedIndex >= rows() ? this.selectedIndex - rows() + 1 : 0;
    }

    // up/down or a tap choose a table; the centre key joins it, asking first for a locked table's password
    public final void handleInput() {
        if (Game.keys[2] && this.selectedIndex > 0) {
            --this.selectedIndex;
        } else if (Game.keys[8] && this.selectedIndex < this.items.size() - 1) {
            ++this.selectedIndex;
        }
        // A tap inside the list selects the row under it, offset by the scroll. Taps below the
        // last table are ignored.
        if (Game.pointerPressed && Game.pointerY >= top() && Game.pointerY < top() + rows() * ImageCache.lineHeight) {
            int row = firstRow() + Game.pointerRow(top(), ImageCache.lineHeight);
            if (row < this.items.size()) {
                this.selectedIndex = row;
            }
        }
        // with no table listed the centre key joins none
        this.centerCommand.action = null;
        // Only the centre key or its touch zone joins. For an unlocked table the join action is
        // set here, so the base handleInput then runs it.
        if (this.items.size() > 0 && (Game.keys[5] || ImageCache.pressed(1))) {
            Item table = (Item) this.items.elementAt(this.selectedIndex);
            if (table.locked == 1) {
                // The key is cleared and the method returns before the base soft keys run, so the
                // password dialog takes over this frame.
                Game.keys[5] = false;
                Game.inputDialog.setup("M\u1eadt kh\u1ea9u b\u00e0n:", new JoinWithPasswordAction(this), 3);
                Game.currentDialog = Game.inputDialog;
                return;
            }
            // The join action gets the room id and the selected table's id.
            this.centerCommand.action = new JoinTableAction(null, this.roomId, table.id);
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, PlayerData.getInstance().roomName, GameMidlet.player.name, Game.formatMoney(GameMidlet.player.money));
        int y = top();
        // The loop stops at the list's end or after one screen of rows.
        for (int i = firstRow(); i < this.items.size() && i < firstRow() + rows(); ++i) {
            Item table = (Item) this.items.elementAt(i);
            String text = new StringBuffer("B\u00e0n ").append(table.id).append(": ").append(table.name)
                    .append(" (").append(table.seated).append(")").append(table.locked == 1 ? " *" : "").toString();
            Game.painter.drawButton(g, i == this.selectedIndex, 4, y, Game.screenWidth - 8, ImageCache.lineHeight, 8, y + 2, text);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
            y += ImageCache.lineHeight;
        }
        super.paint(g);
    }

    public final void reset() {
        this.items.removeAllElements();
        this.selectedIndex = 0;
    }

    public final void leaveRoom() {
        // Leaving sends the room id with table 0, then clears the list and returns to the screen
        // under this one.
        Requests.getInstance().leaveTable(this.roomId, (byte) 0);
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
        // Page 3 is asked for with the current game's id, after the waiting indicator is shown.
        Requests.getInstance().requestPage(3, PlayerData.getInstance().gameId);
    }

    static void askTableNumber(MenuState state) {
        Game.inputDialog.setup("\u0110\u1ebfn b\u00e0n s\u1ed1:", new RoomInputAction(state, 0), 1);
        Game.currentDialog = Game.inputDialog;
    }

    static void renameRoom(MenuState state) {
        Game.inputDialog.setup("T\u00ean ph\u00f2ng m\u1edbi:", new RoomInputAction(state, 1), 0);
        Game.currentDialog = Game.inputDialog;
    }

    static void setTax(MenuState state) {
        Game.inputDialog.setup("M\u1ee9c thu\u1ebf (%):", new RoomInputAction(state, 2), 1);
        Game.currentDialog = Game.inputDialog;
    }
}
