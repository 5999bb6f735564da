/*
 * Shows the game grid after login and keeps the index of the selected cell; keys move the
 * selection by one cell or one row, and a tap selects a cell or, on the cell already selected,
 * picks it. Cell size and column count follow the screen width, and the same layout helpers drive
 * both painting and tap hit-testing, so a tap lands on the cell drawn there. Picking a game first
 * checks that the painter has an entry for it, then shows loading and asks the server for the
 * section of GameState's game type.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The lobby after login: the painter's game list, picked with the keys or a tap; its Menu holds the lobby
// tasks (zone, players online, vibration, log out, exit).
public final class MainMenu extends Screen2 implements Task {
    /**
     * Index into the painter's item list; it starts at 0 and the key handling keeps it between 0
     * and count - 1.
     */
    private int selected;

    /**
     * The left soft key runs this object's own execute, which builds the lobby menu; the right one
     * exits.
     */
    public MainMenu() {
        this.leftMenu = new Button("Menu", this);
        this.rightMenu = new Button("Thoát", new ExitGameAction(this));
    }

    /**
     * Built on each press, so the menu always holds fresh task objects; the guild task gets no
     * owner screen.
     */
    public final void execute() {
        Vector items = new Vector();
        items.addElement(new Button("Chọn khu vực", new ChooseZoneAction(this)));
        items.addElement(new Button("Trò chuyện", new TalkAction(this)));
        items.addElement(new Button("Bang hội", new TopGuildsAction(null)));
        items.addElement(new Button("Cửa hàng", new ShopAction(this)));
        items.addElement(new Button("Cấu hình", new OpenMenuAction(this)));
        items.addElement(new Button("Đăng xuất", new LogoutAction(this)));
        items.addElement(new Button("Thoát game", new ExitGameAction(this)));
        GameCore.menu.layout(items, 0);
    }

    /**
     * Screens wider than 200 pixels get the larger cells and icon variant; 200 itself counts as
     * small.
     */
    private static boolean big() {
        return GameCore.screenWidth > 200;
    }

    private static int cellWidth() {
        return big() ? 60 : 44;
    }

    private static int cellHeight() {
        return big() ? 72 : 54;
    }

    /**
     * Whole cells only: at width 240 (big, cells 60) this gives 4 columns, at 176 (cells 44) also
     * 4.
     */
    private static int columns() {
        return GameCore.screenWidth / cellWidth();
    }

    /**
     * Centres the grid: at width 128, cells are 44 and columns 2, so left is (128 - 88) / 2 = 20.
     */
    private static int left() {
        return (GameCore.screenWidth - columns() * cellWidth()) / 2;
    }

    private static int top() {
        // The grid starts below a 27-pixel header plus one text line of Screen2.
        return 27 + Screen2.lineHeight;
    }

    // the game's room scene is set up, and its room asked for
    private void choose() {
        // A game without a painter entry has no room scene to open, so it is refused with an alert
        // instead of a request.
        if (GameCore.painter.getEntry(this.selected) == null) {
            GameCore.showAlert("Trò chơi này chưa mở.");
            return;
        }
        GameCore.showLoading();
        NetworkManager.getInstance().openSection(GameState.getInstance().gameType, -1);
    }

    public final void handleInput() {
        int count = GameCore.painter.getItems().length;
        // Only the first key found pressed acts per call: 4 and 6 step one cell, 2 and 8 a whole
        // row, each only while the result stays inside the list.
        if (GameCore.keys[4] && this.selected > 0) {
            --this.selected;
        } else if (GameCore.keys[6] && this.selected < count - 1) {
            ++this.selected;
        } else if (GameCore.keys[2] && this.selected >= columns()) {
            this.selected -= columns();
        } else if (GameCore.keys[8] && this.selected + columns() < count) {
            this.selected += columns();
        } else if (GameCore.keys[5]) {
            // The fire key is cleared before choosing, so one press picks the game only once.
            GameCore.keys[5] = false;
            choose();
        }
        if (GameCore.pointerPressed
                && GameCore.isPointerIn(left(), top(), columns() * cellWidth(), (count + columns() - 1) / columns() * cellHeight())) {
            int index = GameCore.pointerRow(top(), cellHeight()) * columns() + GameCore.pointerColumn(left(), cellWidth());
            // A second tap on the selected cell picks it; a tap on an empty cell of the last row
            // (index >= count) changes nothing.
            if (index == this.selected) {
                choose();
            } else if (index < count) {
                this.selected = index;
            }
        }
        // Soft keys and other shared input are left to Screen2 after the grid has had its turn.
        super.handleInput();
    }

    public final void paint(Graphics g) {
        GameCore.painter.paintDialog(g, "CHỌN TRÒ CHƠI", GameMidlet.localPlayer.name + ": " + GameMidlet.localPlayer.moneyText, "");
        String[] games = GameCore.painter.getItems();
        for (int i = 0; i < games.length; ++i) {
            // x is the centre of the cell; y drops 26 or 18 pixels into it, matching the big or
            // small icon.
            int x = left() + (i % columns()) * cellWidth() + cellWidth() / 2;
            int y = top() + (i / columns()) * cellHeight() + (big() ? 26 : 18);
            GameCore.painter.drawSelector(g, x, y, i == this.selected, big(), i, big() ? 8 : 0);
        }
        super.paint(g);
    }
}
