/*
 * Draws and drives a card table. enter stores the room, table, host, stake and seat Vector in
 * shared statics, and rebuild maps each seat to one of four screen positions counted from the
 * current player. Each frame, handleInput picks which of the many button fields fill the three
 * soft keys, and an open chat input can take all three over. paint draws the background, the table
 * label and stake, the seated players, and the soft buttons last. clear ends a hand, and reset
 * also empties the seats.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of a card game: seats, stake, cards and the ready/start, menu soft buttons; every game screen extends it.
public class BaseScreen extends Metrics implements Listener {
    public static BaseScreen instance;
    public static int index;
    public static int pageCount;
    public static int scrollX;
    public static int scrollY;
    public static int timeA;
    public static int timeB;
    public static int stateIndex;
    public static int sizeA;
    public static int sizeB;
    public static Object entries;
    public static Object labels;
    public static Object detailsA;
    public static Object detailsB;
    public static Object tiles;
    public static Object iconsA;
    public static Object rowsA;
    public static Object rowsB;
    public static Object barA;
    public static Object barB;
    public static Object iconsB;
    public static Object barC;
    public static Object captions;
    public static Object captionsB;
    public static Object rowsC;
    public static Object extra;

    public static byte roomId;
    public static byte gameId;
    public static byte playerScore;
    public static byte tableId;
    public static byte bankerScore;
    public static Vector players;
    public static Vector rooms;
    public static int[] kinds;
    public static int slotWidth;
    public static BaseScreen board;

    public boolean active;
    public boolean betting;
    public boolean pending;
    public boolean ready;
    public boolean sitting;
    public int countdown;
    public int readyDelay;
    public int ownerId;
    public int money;
    public int phase;
    public int itemSpacing;
    public MovingPoint[] positions;
    public Vector items = new Vector();
    public Vector[] slots = new Vector[] {new Vector(), new Vector(), new Vector(), new Vector()};
    public SlotItem current;
    public Button readyButton;
    public Button readyCommand;
    public Button startButton;
    public Button startCommand;
    public Button defaultMenu;
    public Button menuCommand;
    public Button activeButton;
    public Button leftCommand;
    public Button menuState;
    public Button mode;
    public Button idleMode;
    public Button resultMode;
    public Button pendingMenu;
    public Button pendingAction;
    public Button rightCommand;

    static {
        // Registers with the Static registry, then fills the statics; cinitclone is public, so it
        // can be run again to restore them.
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
        // players and rooms start as one Vector, and enter makes them one again, so emptying
        // either empties both.
        players = rooms = new Vector();
        kinds = new int[0];
        // Screens wider than 200 pixels get 24-pixel slots, others 16; every seat position in the
        // constructor scales from this.
        slotWidth = GameCore.screenWidth > 200 ? 24 : 16;
    }

    public BaseScreen() {
        // With slotWidth 24, cardHeight is 32 and itemSpacing 26, so the bottom seat point sits 36
        // pixels plus the bottom bar above the screen's lower edge.
        int cardHeight = slotWidth * 4 / 3;
        itemSpacing = slotWidth + 2;
        // Indexed by seat kind. drawTable writes kind 3's text two spacings left of its x and
        // every other kind's text one spacing right.
        positions = new MovingPoint[] {
                new MovingPoint(GameCore.centerX - itemSpacing, GameCore.screenHeight - Metrics.bottomBarHeight - cardHeight - 4),
                new MovingPoint(slotWidth / 2 + 4, GameCore.centerY),
                new MovingPoint(GameCore.centerX - itemSpacing, 2 * Metrics.lineHeight + 4),
                new MovingPoint(GameCore.screenWidth - slotWidth / 2 - 4 + itemSpacing, GameCore.centerY)};
        // Each pair is one Button object, so updateState relabelling readyCommand also relabels
        // readyButton; the host and guest left buttons both carry a ScreenTaskAction.
        readyButton = readyCommand = new Button("S\u1eb5n s\u00e0ng", new ScreenTaskAction(this));
        startButton = startCommand = new Button("B\u1eaft \u0111\u1ea7u", new ScreenTaskAction(this));
        // defaultMenu, menuCommand and resultMode are the same Button.
        defaultMenu = menuCommand = resultMode = new Button("Menu", new ScreenCommandAction(this));
        idleMode = new Button("L\u1eadt b\u00e0i", new ScreenAdvanceAction(this));
    }

    // the seat kind (0 me at the bottom, 1 left, 2 top, 3 right) of each seat, counted from the current player's seat
    public static void rebuild() {
        // If the current player's id is not found, me stays 0 and seat 0 is drawn at the bottom.
        int count = rooms.size();
        int me = 0;
        for (int i = 0; i < count; ++i) {
            if (((Player) rooms.elementAt(i)).id == GameMidlet.player.id) {
                me = i;
            }
        }
        kinds = new int[count];
        for (int i = 0; i < count; ++i) {
            // Rotates so me maps to 0, then spreads the seats over four kinds. With 4 seats and me
            // at 2, seats 2, 3, 0, 1 get kinds 0, 1, 2, 3. With 3 seats and me at 1, seats 1, 2, 0
            // get 0, 1, 2, so the right position stays unused. With 2 seats the other player gets
            // kind 2, the top.
            kinds[i] = (i - me + count) % count * 4 / count;
        }
    }

    // the player sits at table `table` of room `room`, hosted by `owner`, at stake `stake`, with the seats `seats`
    public void open(byte room, byte table, int owner, int stake, Vector seats) {
        setup(room, table, owner, stake, seats);
    }

    public void setup(byte room, byte table, int owner, int stake, Vector seats) {
        enter(room, table, owner, stake, seats);
    }

    public void enter(byte room, byte table, int owner, int stake, Vector seats) {
        // room goes into roomId, gameId and playerScore alike; table goes into tableId and
        // bankerScore.
        roomId = gameId = playerScore = room;
        tableId = bankerScore = table;
        ownerId = owner;
        money = stake;
        // Both fields now hold the caller's own Vector, so later changes the caller makes to it
        // show up in both.
        players = rooms = seats;
        board = this;
        sitting = true;
        // Hand state is cleared before seats are mapped, and the centre soft key starts as the
        // table menu.
        resetState();
        rebuild();
        centerCommand = menuCommand;
    }

    // an opponent left mid-hand and pays `amount`: the hand ends
    public void opponentLeft(int amount) {
        // The amount is shown over the current player's own seat, not over the leaving opponent's,
        // and then clear ends the hand.
        onTick(amount);
    }

    public void onTick(int amount) {
        applyAmount(GameMidlet.player.id, amount);
        clear();
    }

    // the host closed the table
    public void removeIfHost() {
        // Empties the seats and clears sitting before the screen closes.
        reset();
        close();
    }

    public void show() {
        PlayScreen.instance = this;
        super.show();
    }

    public void update() {
        updateState();
        super.update();
    }

    public void updateState() {
        leftCommand = ownerId == GameMidlet.player.id ? startCommand : readyCommand;
        readyCommand.label = ready ? "Kh\u00f4ng s.s\u00e0ng" : "S\u1eb5n s\u00e0ng";
    }

    // the screens name their left / centre / right buttons differently: they become the soft buttons here
    public void handleInput() {
        // An activeButton set during play overrides the ready/start button; resetState puts it
        // back to null.
        confirmButton = activeButton != null ? activeButton : leftCommand;
        if (mode != null) {
            // If neither mode nor menuState is set, centerCommand keeps what it held before, which
            // is the table menu right after enter.
            centerCommand = mode;
        } else if (menuState != null) {
            centerCommand = menuState;
        }
        // Right key priority: pendingMenu, then pendingAction, then rightCommand.
        closeButton = pendingMenu != null ? pendingMenu : pendingAction != null ? pendingAction : rightCommand;
        // the open chat input takes the soft buttons
        ChatMenu chat = GameCore.chatInput;
        if (chat.visible) {
            confirmButton = chat.chatButton;
            centerCommand = chat.deleteButton;
            closeButton = chat.closeButton;
        } else if (centerCommand == chat.deleteButton) {
            // Once the chat input is hidden, its delete button must not stay on the centre key, so
            // the table menu comes back.
            centerCommand = menuCommand;
        }
        super.handleInput();
    }

    // left button: the host starts the hand, the others toggle ready
    public void runTask() {
        if (ownerId == GameMidlet.player.id) {
            // The host's start changes no local state here.
            BinaryPacketSender.instance.sendPair(roomId, tableId);
        } else {
            ready = !ready;
            // Both counters restart at 20 on every toggle, and the new ready value is sent with
            // room and table.
            countdown = readyDelay = 20;
            CommandPacketSender.instance.sendFlag(roomId, tableId, ready);
        }
    }

    // centre button: the table menu
    public void executeCommand() {
        Vector list = new Vector();
        list.addElement(new Button("M\u1eddi ch\u01a1i", new FetchWaitingRoomsAction(this)));
        list.addElement(new Button("\u0110\u1eb7t c\u01b0\u1ee3c", new TableInputAction(this, true)));
        list.addElement(new Button("C\u01b0\u1ee3c 1.000", new BetAction(this, 1000)));
        list.addElement(new Button("T\u1eb7ng qu\u00e0", new TableInputAction(this, false)));
        list.addElement(new Button("\u0110\u1ed5i ch\u1ed7", new SeatOffsetAction(this, 0)));
        list.addElement(new Button("Th\u00f4ng tin b\u00e0n", new ShowStatsAction(this)));
        list.addElement(new Button("Chat", new OpenChatAction(this, 0)));
        list.addElement(new Button("Bi\u1ec3u t\u01b0\u1ee3ng", new OpenChatAction(this, 1)));
        list.addElement(new Button("Tin nh\u1eafn", new OpenChatAction(this, 2)));
        list.addElement(new Button("R\u1eddi b\u00e0n", new LeaveTableAction(this)));
        // Ten fixed entries, each wrapping a new action bound to this screen; the two
        // TableInputActions differ only by their flag, and the three OpenChatActions by their
        // argument 0, 1 or 2.
        GameCore.menu.setItems(list, 2);
    }

    // typed keys go into the open chat input, whose text goes to the table
    public void onKey(int keyCode) {
        if (GameCore.chatInput.visible) {
            GameCore.chatInput.panel.keyPressed(keyCode);
        }
    }

    public void onSubmit(String text) {
        ServerConfig.instance.submit(text);
    }

    public void advance() {
        ++phase;
    }

    public void showStats() {
        StringBuffer text = new StringBuffer();
        // Seats with id -1 are empty and skipped; each remaining player gets one line giving money
        // with the currency label and score with its suffix.
        for (int i = 0; i < players.size(); ++i) {
            Player player = (Player) players.elementAt(i);
            if (player.id != -1) {
                text.append(player.name).append(": ").append(GameCore.formatMoney(player.getMoney())).append(Labels.currency)
                        .append(", ").append(GameCore.formatMoney(player.score)).append(Labels.scoreSuffix).append('\n');
            }
        }
        GameCore.showMessage(text.toString());
    }

    public void showMessage(String text) {
        GameCore.showMessage(text);
    }

    // text shown over the seat of player `id`
    public void setRoomText(int id, String text) {
        MovingPoint seat = seatOf(id);
        // Placed one line above the seat point, which is where applyAmount's text starts.
        GameCore.floatingTexts.addElement(new FloatingText(seat.x, seat.y - Metrics.lineHeight, text, 0));
    }

    // money won or lost by player `id`, rising from the seat
    public void applyAmount(int id, int amount) {
        MovingPoint seat = seatOf(id);
        // Non-negative amounts gain a '+' and negative ones keep formatMoney's '-': 1500 shows
        // +1.500, -2000 shows -2.000, 0 shows +0.
        GameCore.floatingTexts.addElement(new FloatingText(seat.x, seat.y, (amount < 0 ? "" : "+") + GameCore.formatMoney(amount), -1));
    }

    /**
     * Looks up id's index in rooms and returns the position for that index's kind, so kinds must
     * have been rebuilt for this same Vector; an id that is not seated falls back to the bottom
     * seat.
     */
    private MovingPoint seatOf(int id) {
        for (int i = 0; i < rooms.size(); ++i) {
            if (((Player) rooms.elementAt(i)).id == id) {
                return positions[kinds[i]];
            }
        }
        return positions[0];
    }

    public void resetState() {
        // Dropping activeButton and mode makes handleInput fall back to the ready/start button and
        // to menuState or the current centre command.
        active = pending = betting = ready = false;
        phase = countdown = readyDelay = 0;
        mode = activeButton = null;
    }

    public void clearBoard() {
        // Empties the shared item list and all four seat slot lists.
        items.removeAllElements();
        for (int i = 0; i < slots.length; ++i) {
            slots[i].removeAllElements();
        }
        current = null;
    }

    // the hand is over
    public void clear() {
        resetState();
        clearBoard();
    }

    // the player is no longer at the table
    public void reset() {
        clear();
        // Unlike clear, reset also leaves the table and empties the seat Vector, which rooms
        // shares after enter.
        sitting = false;
        players.removeAllElements();
    }

    public void paint(Graphics g) {
        drawBackground(g);
        FontHolder.font.drawString(g, "P " + roomId + " - B " + tableId, GameCore.centerX, GameCore.centerY - 30, 2);
        FontHolder.moneyFont.drawString(g, GameCore.formatMoney(money) + "$", GameCore.centerX, GameCore.centerY - 15, 2);
        drawTable(g);
        // Drawn last, so the chat panel and the soft buttons cover the table.
        paintOverlay(g);
    }

    public void drawBackground(Graphics g) {
        GameCore.renderer.paint(g);
        g.drawImage(Sprites.backgroundImage, Sprites.backgroundX, Sprites.backgroundY, 0);
    }

    // name and money of each seated player
    public void drawTable(Graphics g) {
        for (int i = 0; i < players.size(); ++i) {
            Player player = (Player) players.elementAt(i);
            if (player.id != -1) {
                MovingPoint seat = positions[kinds[i]];
                // A ready player gets " *" after the name, with the money one line below it.
                int x = kinds[i] == 3 ? seat.x - 2 * itemSpacing : seat.x + itemSpacing;
                FontHolder.font.drawString(g, player.ready ? player.name + " *" : player.name, x, seat.y - 2 * Metrics.lineHeight, 2);
                FontHolder.moneyFont.drawString(g, GameCore.formatMoney(player.getMoney()), x, seat.y - Metrics.lineHeight, 2);
            }
        }
    }

    public void paintBoard(Graphics g) {
        drawTable(g);
    }

    // the soft buttons, over everything
    public void paintOverlay(Graphics g) {
        if (GameCore.chatInput.visible) {
            GameCore.chatInput.panel.paint(g);
        }
        // under the emoticon picker its own soft buttons show
        if (GameCore.currentScreen == this) {
            super.paint(g);
        }
    }

    /**
     * drawOverlay and paintCommands are other names for paintOverlay.
     */
    public void drawOverlay(Graphics g) {
        paintOverlay(g);
    }

    public void paintCommands(Graphics g) {
        paintOverlay(g);
    }
}
