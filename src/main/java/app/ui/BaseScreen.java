package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of a game: the room and table, the players, the stake, and the ready/start and
// menu soft keys; every game screen extends it.
public abstract class BaseScreen extends ImageCache {
    public static byte roomId;
    public static byte tableId;
    public static Vector contacts = new Vector();
    public static BaseScreen board;
    public Vector players = new Vector();
    public int ownerId;
    public int betMoney;
    public int commandDelay;
    public boolean playing;
    public boolean ready;
    public boolean waiting;
    public MenuItem readyCommand = new MenuItem("S\u1eb5n s\u00e0ng", new ProceedAction(this));
    public MenuItem startCommand = new MenuItem("B\u1eaft \u0111\u1ea7u", new ProceedAction(this));
    public MenuItem tableMenuCommand = new MenuItem("Menu", new QueryAction(this));
    public MenuItem pendingCommand;

    // the player sits at table `table` of room `room`, hosted by `owner`, at stake `stake`, with `players`
    public void enterTable(byte room, byte table, int owner, int stake, Vector players) {
        roomId = room;
        tableId = table;
        this.ownerId = owner;
        this.betMoney = stake;
        this.players = players;
        contacts = players;
        board = this;
        show();
    }

    public void removePlayer(int playerId) {
        for (int i = this.players.size() - 1; i >= 0; --i) {
            if (((Contact) this.players.elementAt(i)).id == playerId) {
                this.players.removeElementAt(i);
            }
        }
    }

    public void showMessage(String text) {
        Game.showMessage(text);
    }

    // the players' names round the table
    public void paintTable(Graphics g) {
        int y = Game.centerY + 5;
        for (int i = 0; i < this.players.size(); ++i) {
            Fonts.normal.drawString(g, ((Contact) this.players.elementAt(i)).name, Game.centerX, y, 2);
            y += ImageCache.lineHeight;
        }
    }

    public void paintCommands(Graphics g) {
        super.paint(g);
    }

    public void hide() {
        close();
    }

    public void reset() {
        this.playing = this.ready = this.waiting = false;
    }

    public void onExit() {
        hide();
    }

    // what each game does its own way: the hand stops, the board clears, the soft keys' answers
    public void stopGame() {
    }

    public void clearBoard() {
    }

    public void reload() {
    }

    public void refresh() {
    }

    public void proceed() {
    }

    public void query() {
    }

    public void restart() {
    }
}
