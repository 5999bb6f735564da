package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of a game: the room and table, the players, the stake, and the ready/start and
// menu soft keys; every game screen extends it.
public abstract class BaseScreen extends ImageCache {
    public static byte roomId;
    public static byte tableId;
    public static Vector contacts = new Vector();
    /**
     * The screen the player last sat at, set by enterTable.
     */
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
    public MenuItem leaveCommand = new MenuItem("R\u1eddi b\u00e0n", new LeaveTableAction(this));

    // the host's left key starts the hand, the others' says whether they are ready; the right leaves
    public void update() {
        // The player is host when the table's owner id equals the player's id.
        if (this.ownerId == GameMidlet.player.id) {
            this.leftCommand = this.startCommand;
        } else {
            this.leftCommand = this.readyCommand;
            // The label names the opposite of the present state, because proceed sends !isReady().
            this.readyCommand.label = isReady() ? "Kh\u00f4ng s.s\u00e0ng" : "S\u1eb5n s\u00e0ng";
        }
        this.rightCommand = this.leaveCommand;
        this.centerCommand = this.tableMenuCommand;
    }

    public void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, new StringBuffer("B\u00e0n ").append(tableId).append(" - ").append(Game.formatMoney(this.betMoney)).toString(),
                GameMidlet.player.name, Game.formatMoney(GameMidlet.player.money));
        paintTable(g);
        paintCommands(g);
    }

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

    // whether the player is ready at this table, as its players say
    private boolean isReady() {
        for (int i = 0; i < this.players.size(); ++i) {
            if (((Contact) this.players.elementAt(i)).id == GameMidlet.player.id) {
                return ((Contact) this.players.elementAt(i)).ready;
            }
        }
        return false;
    }

    public void removePlayer(int playerId) {
        // Walks backwards so that removing an entry does not skip the one after it. Every entry
        // with the id goes, duplicates included.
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
        // One name per line, starting 5 px below the screen's centre.
        int y = Game.centerY + 5;
        for (int i = 0; i < this.players.size(); ++i) {
            Fonts.normal.drawString(g, ((Contact) this.players.elementAt(i)).name, Game.centerX, y, 2);
            y += ImageCache.lineHeight;
        }
    }

    public void paintCommands(Graphics g) {
        // under the emoticon grid its own soft keys show
        if (Game.currentScreen == this) {
            super.paint(g);
        }
    }

    public void hide() {
        close();
    }

    public void reset() {
        // All three flags go back to false together.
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

    /**
     * The host sends room and table to start the hand. The others send the inverse of their
     * present readiness, so each press toggles it.
     */
    public void proceed() {
        if (this.ownerId == GameMidlet.player.id) {
            PacketSender.instance.sendTwoBytes(roomId, tableId);
        } else {
            ByteCommandSender.instance.sendFlag(roomId, tableId, !isReady());
        }
    }

    // the table's menu
    public void query() {
        Vector items = new Vector();
        items.addElement(new MenuItem("\u0110\u1eb7t c\u01b0\u1ee3c", new BetPromptAction(this)));
        items.addElement(new MenuItem("C\u01b0\u1ee3c 1.000", new FixedBetAction(this, 1000)));
        items.addElement(new MenuItem("\u0110\u1ed5i ch\u1ed7", new MoveSeatAction(this, 0)));
        items.addElement(new MenuItem("M\u1eddi ch\u01a1i", new FetchWaitingRoomsAction(this)));
        items.addElement(new MenuItem("Chat", new ChatMenuAction(this, 0)));
        items.addElement(new MenuItem("Bi\u1ec3u t\u01b0\u1ee3ng", new ChatMenuAction(this, 2)));
        items.addElement(new MenuItem("Tin nh\u1eafn", new ChatMenuAction(this, 1)));
        items.addElement(this.leaveCommand);
        Game.menu.show(items, 0);
    }

    public void restart() {
    }
}
