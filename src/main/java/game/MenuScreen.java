/*
 * A grid of game cells, one per entry of GameCore.renderer.getOptions(). The selected index moves
 * with the keys (4 left, 6 right, 2 up, 8 down) or a tap, and key 5 or a second tap on the same
 * cell chooses it. Cell size and the number of columns depend on whether the screen is wider than
 * 200 pixels. The 'Menu' button's action is this screen itself, so perform fills GameCore.menu
 * with the lobby commands.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The lobby after login: the renderer's game list, picked with the keys or a tap; its menu holds the zone, disconnect and exit commands.
public final class MenuScreen extends Metrics implements Action {
    private int selected;

    public MenuScreen() {
        this.confirmButton = new Button("Menu", this);
        this.closeButton = new Button("Thoát", new ExitGameAction(this));
    }

    /**
     * This runs when the 'Menu' confirm button fires, because the constructor passed this screen
     * as that button's action.
     */
    public final void perform() {
        Vector items = new Vector();
        items.addElement(new Button("Chọn khu vực", new ZoneSelectAction(this)));
        items.addElement(new Button("Trò chuyện", new ZoneTalkAction(this)));
        items.addElement(new Button("Bang hội", new TopGuildsAction(null)));
        items.addElement(new Button("Cửa hàng", new ShopAction(this)));
        items.addElement(new Button("Cấu hình", new OpenSettingsAction(this)));
        items.addElement(new Button("Đăng xuất", new DisconnectAction(this)));
        items.addElement(new Button("Thoát game", new ExitGameAction(this)));
        GameCore.menu.setItems(items, 0);
    }

    private static boolean big() {
        return GameCore.screenWidth > 200;
    }

    private static int cellWidth() {
        return big() ? 60 : 44;
    }

    private static int cellHeight() {
        return big() ? 72 : 54;
    }

    private static int columns() {
        // Worked example: a width of 240 gives 60-pixel cells and 4 columns. A width of 128 gives
        // 44-pixel cells and 2 columns, with left() = (128 - 88) / 2 = 20.
        return GameCore.screenWidth / cellWidth();
    }

    private static int left() {
        return (GameCore.screenWidth - columns() * cellWidth()) / 2;
    }

    private static int top() {
        return 27 + Metrics.lineHeight;
    }

    private void choose() {
        // A null item shows the message and sends nothing. Otherwise the zone sent is GameState's
        // roomType, not the selected index.
        if (GameCore.renderer.getItem(this.selected) == null) {
            GameCore.showMessage("Trò chơi này chưa mở.");
            return;
        }
        GameCore.showLoading();
        LobbyClient.getInstance().selectZone(GameState.getInstance().roomType, -1);
    }

    public final void handleInput() {
        int count = GameCore.renderer.getOptions().length;
        // The index runs row by row, so moving right from the last cell of a row lands on the
        // first cell of the next row. The else-if chain allows only one move per call.
        if (GameCore.keys[4] && this.selected > 0) {
            --this.selected;
        } else if (GameCore.keys[6] && this.selected < count - 1) {
            ++this.selected;
        } else if (GameCore.keys[2] && this.selected >= columns()) {
            this.selected -= columns();
        } else if (GameCore.keys[8] && this.selected + columns() < count) {
            this.selected += columns();
        } else if (GameCore.keys[5]) {
            // The key is cleared before choose() runs, so a key left down does not choose again on
            // the next call.
            GameCore.keys[5] = false;
            choose();
        }
        if (GameCore.pointerPressed
                && GameCore.hitTest(left(), top(), columns() * cellWidth(), (count + columns() - 1) / columns() * cellHeight())) {
            int index = GameCore.column(top(), cellHeight()) * columns() + GameCore.row(left(), cellWidth());
            // The equality is tested first, so a tap on the cell already selected chooses it. A
            // tap on an empty cell past the last game changes nothing.
            if (index == this.selected) {
                choose();
            } else if (index < count) {
                this.selected = index;
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        GameCore.renderer.drawLabels(g, "CHỌN TRÒ CHƠI", "", "");
        String[] games = GameCore.renderer.getOptions();
        for (int i = 0; i < games.length; ++i) {
            // x is the horizontal centre of the cell; y sits 26 or 18 pixels below the top of the
            // cell's row.
            int x = left() + (i % columns()) * cellWidth() + cellWidth() / 2;
            int y = top() + (i / columns()) * cellHeight() + (big() ? 26 : 18);
            GameCore.renderer.drawScrollBar(g, x, y, i == this.selected, big(), i, big() ? 8 : 0);
        }
        super.paint(g);
    }
}
