/*
 * Shows the lobby as a grid of game cells sized to the screen and moves the selection with the
 * arrow keys or a tap. The fire key, or a tap on the already selected cell, asks the server for
 * the chosen game's room. Its own perform builds the lobby menu. Cell size, column count and left
 * margin all come from the screen width, so key moves, hit tests and painting share one grid.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The lobby after login: the renderer's games, chosen with the keys or a tap; its menu holds the zone,
// the players online, the vibration setting, log out and exit.
public final class MainMenu extends Panel implements Action {
    // MainScreen.getItem's number of each game of the list (MainScreen.menuLabels, the room id); Caro and Cờ tướng have none
    static final int[] GAMES = {3, 7, -1, -1, 10, 9, 2, 6};
    private int selected;

    public MainMenu() {
        this.leftButton = new Button("Menu", this);
        this.rightButton = new Button("Thoát", new ExitGameAction(this));
    }

    public final void perform() {
        Vector items = new Vector();
        items.addElement(new Button("Chọn khu vực", new ChooseZoneAction(this)));
        items.addElement(new Button("Trò chuyện", new ZoneTalkAction(this)));
        items.addElement(new Button("Bang hội", new TopGuildsAction(null)));
        items.addElement(new Button("Cửa hàng", new ShopAction(this)));
        items.addElement(new Button("Cấu hình", new OpenSettingsAction(this)));
        items.addElement(new Button("Đăng xuất", new LogoutAction(this)));
        items.addElement(new Button("Thoát game", new ExitGameAction(this)));
        Game.menu.show(items, 0);
    }

    /**
     * Screens wider than 200 pixels get the larger 60 by 72 cells; others get 44 by 54.
     */
    private static boolean big() {
        return Game.screenWidth > 200;
    }

    private static int cellWidth() {
        return big() ? 60 : 44;
    }

    private static int cellHeight() {
        return big() ? 72 : 54;
    }

    private static int columns() {
        return Game.screenWidth / cellWidth();
    }

    /**
     * Centres the grid: a 220-wide screen fits 3 columns of 60, leaving (220 - 180) / 2 = 20 on
     * the left.
     */
    private static int left() {
        return (Game.screenWidth - columns() * cellWidth()) / 2;
    }

    private static int top() {
        return 27 + Panel.itemHeight;
    }

    // the chosen game's room is asked for; its tables come back (TableListScreen)
    private void choose() {
        // A game whose getItem lookup gives null is reported as not open, and no request is sent.
        if (Game.skin.getItem(GAMES[this.selected]) == null) {
            Game.showMessage("Trò chơi này chưa mở.");
            return;
        }
        Game.showLoading();
        Requests.getInstance().selectZone(RoomInfo.getInstance().gameType, -1);
    }

    public final void update() {
        int count = MainScreen.menuLabels.length;
        if (Game.pressedKeys[4] && this.selected > 0) {
            --this.selected;
        } else if (Game.pressedKeys[6] && this.selected < count - 1) {
            ++this.selected;
        } else if (Game.pressedKeys[2] && this.selected >= columns()) {
            this.selected -= columns();
        } else if (Game.pressedKeys[8] && this.selected + columns() < count) {
            this.selected += columns();
        } else if (Game.pressedKeys[5]) {
            choose();
        }
        // The tap area's height rounds the item count up to whole rows, e.g. 8 games in 3 columns
        // give (8 + 2) / 3 = 3 rows.
        if (Game.isTapped && Game.isPointerIn(left(), top(), columns() * cellWidth(), (count + columns() - 1) / columns() * cellHeight())) {
            int index = Game.pointerRow(top(), cellHeight()) * columns() + Game.pointerColumn(left(), cellWidth());
            // Tapping the cell that is already selected chooses it; a tap on an empty cell past
            // the last game changes nothing.
            if (index == this.selected) {
                choose();
            } else if (index < count) {
                this.selected = index;
            }
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "CHỌN TRÒ CHƠI", GameMidlet.user.name + ": " + GameMidlet.user.moneyText, "");
        for (int i = 0; i < MainScreen.menuLabels.length; ++i) {
            int x = left() + (i % columns()) * cellWidth() + cellWidth() / 2;
            int y = top() + (i / columns()) * cellHeight() + (big() ? 26 : 18);
            Game.skin.drawToggle(g, x, y, i == this.selected, big(), i, big() ? 8 : 0);
        }
        super.paint(g);
    }
}
