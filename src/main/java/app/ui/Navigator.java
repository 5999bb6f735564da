/*
 * A single lobby screen is kept: open creates it on first use and then shows it. The grid of games
 * comes from the painter's tips, in cells sized by the screen width. Keys and taps move selected,
 * and choose maps it through GAME_CODES to the painter's screen, stores that in ReplyHandler and
 * asks the server for the zone. As its own Action, run builds the list that the Menu soft key
 * opens.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The lobby, where the game is chosen after logging in: the painter's game list, picked with the keys
// or a tap; its Menu holds the pages, the vibration setting, log out and exit.
public final class Navigator extends ImageCache implements Action {
    private static Navigator instance;
    // the painter's game code (MainScreen.getScreen) of each place in the list; Caro and Cờ tướng have none
    private static final int[] GAME_CODES = {3, 7, -1, -1, 10, 9, 2, 6};
    private int selected;
    /**
     * The same session object goes to LogoutAction each time the menu is built.
     */
    private Session session = new Session();

    public Navigator() {
        this.leftCommand = new MenuItem("Menu", this);
        this.rightCommand = new MenuItem("Tho\u00e1t", new ExitGameConfirm(this));
    }

    static void open() {
        if (instance == null) {
            instance = new Navigator();
        }
        instance.show();
    }

    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Tr\u00f2 chuy\u1ec7n", new TalkAction(this)));
        items.addElement(new MenuItem("Tin t\u1ee9c", new NewsAction(this)));
        items.addElement(new MenuItem("Bang h\u1ed9i", new TopGuildsAction(null)));
        items.addElement(new MenuItem("C\u1eeda h\u00e0ng", new ShopAction(this)));
        items.addElement(new MenuItem("C\u1ea5u h\u00ecnh", new SettingsAction(this)));
        items.addElement(new MenuItem("\u0110\u0103ng xu\u1ea5t", new LogoutAction(this.session)));
        items.addElement(new MenuItem("Tho\u00e1t game", new ExitGameConfirm(this)));
        Game.menu.show(items, 0);
    }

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
        // Columns are the whole cells that fit: 240 / 60 = 4 on a 240-pixel screen, and 176 / 44 =
        // 4 on a 176-pixel one.
        return Game.screenWidth / cellWidth();
    }

    private static int left() {
        // The margin centres the grid. A 220-pixel screen fits 3 columns, giving (220 - 180) / 2 =
        // 20.
        return (Game.screenWidth - columns() * cellWidth()) / 2;
    }

    private static int top() {
        return 27 + ImageCache.lineHeight;
    }

    // the chosen game's screen and controller are set, then its room is asked for
    private void choose() {
        // The assignment happens before the null test, so ReplyHandler's screen is set even when
        // it becomes null. selected indexes GAME_CODES, so it must stay below its 8 entries.
        if ((ReplyHandler.getInstance().screen = Game.painter.getScreen(GAME_CODES[this.selected])) == null) {
            Game.showMessage("Tr\u00f2 ch\u01a1i n\u00e0y ch\u01b0a m\u1edf.");
            return;
        }
        Requests.getInstance().selectZone(PlayerData.getInstance().gameId, -1);
    }

    public final void handleInput() {
        // The number of tips bounds every move and tap.
        int count = Game.painter.getTips().length;
        if (Game.keys[4] && this.selected > 0) {
            --this.selected;
        } else if (Game.keys[6] && this.selected < count - 1) {
            ++this.selected;
        } else if (Game.keys[2] && this.selected >= columns()) {
            this.selected -= columns();
        } else if (Game.keys[8] && this.selected + columns() < count) {
            this.selected += columns();
        } else if (Game.keys[5]) {
            // The key is cleared before choosing so the same press is not seen again.
            Game.keys[5] = false;
            choose();
        }
        if (Game.pointerPressed
                && Game.isTouchIn(left(), top(), columns() * cellWidth(), (count + columns() - 1) / columns() * cellHeight())) {
            // A tap on the selected cell chooses it, and a tap on another cell only selects it. An
            // empty cell in the last row gives an index at or past count and is ignored.
            int index = Game.pointerRow(top(), cellHeight()) * columns() + Game.pointerColumn(left(), cellWidth());
            if (index == this.selected) {
                choose();
            } else if (index < count) {
                this.selected = index;
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, "CH\u1eccN TR\u00d2 CH\u01a0I", GameMidlet.player.name, Game.formatMoney(GameMidlet.player.money));
        String[] games = Game.painter.getTips();
        for (int i = 0; i < games.length; ++i) {
            // Each game is centred across its cell, and its drawn y lies 26 or 18 pixels into the
            // cell, by screen size.
            int x = left() + (i % columns()) * cellWidth() + cellWidth() / 2;
            int y = top() + (i / columns()) * cellHeight() + (big() ? 26 : 18);
            Game.painter.drawScrollBar(g, x, y, i == this.selected, big(), i, big() ? 8 : 0);
        }
        super.paint(g);
    }
}
