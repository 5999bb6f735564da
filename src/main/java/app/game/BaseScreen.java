package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of a card game: seats, stake, cards, and the ready/start and menu soft keys; every
// game screen extends it.
public class BaseScreen extends Panel implements Listener {
    public static BaseScreen instance;
    public static byte roomId;
    public static byte tableId;
    public static int hostId;
    // the seats (Slot, id -1 when empty) and where each is drawn: 0 the user at the bottom, 1 left, 2 top, 3 right
    public static Vector slots;
    public static int[] seatPositions;
    public static int cardWidth;
    public static Object current;
    public static byte state;
    public static byte nextState;
    public static int keyCode;
    public static int keyRepeat;
    public static Object dialogs;
    public static Object keyStates;
    public static long lastTime;
    public static long startTime;
    public static int tick;
    public static Object leftFrame;
    public static Object rightFrame;
    public static Object topTiles;
    public static Object bottomTiles;
    public static Object leftTiles;
    public static Object rightTiles;
    public static Object titleImage;
    public static Object backgroundImage;
    public static Object borderImage;
    public static Object backButton;
    public static Object iconImages;
    public static Object arrowImages;
    public static int titleWidth;
    public static int titleHeight;
    public static Object menuItems;
    public static Object menuBounds;
    public boolean ready;
    public boolean started;
    public boolean waiting;
    public boolean cardsShown;
    public boolean resultPending;
    public int readyDelay;
    public int betAmount;
    public int revealStep;
    public int cardSpacing;
    public Point[] seatOrigins;
    public Vector sprites = new Vector();
    public Vector[] hands = new Vector[]{new Vector(), new Vector(), new Vector(), new Vector()};
    public Sprite currentCard;
    public Button readyCommand;
    public Button startCommand;
    public Button menuCommand;
    public Button revealCommand;
    public Button finishedCommand;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
        slots = new Vector();
        seatPositions = new int[0];
        // Cards are 24 pixels wide on screens wider than 200, else 16. Height is width * 4 / 3,
        // which gives 32 or 21.
        cardWidth = Game.screenWidth > 200 ? 24 : 16;
    }

    public BaseScreen() {
        int cardHeight = cardWidth * 4 / 3;
        this.cardSpacing = cardWidth + 2;
        // Indexed by seatPositions: 0 bottom, just above the soft key bar, 1 left, 2 top, 3 right.
        this.seatOrigins = new Point[]{new Point(Game.centerX - this.cardSpacing, Game.screenHeight - Panel.barHeight - cardHeight - 4),
                new Point(cardWidth / 2 + 4, Game.centerY), new Point(Game.centerX - this.cardSpacing, 2 * Panel.itemHeight + 4),
                new Point(Game.screenWidth - cardWidth / 2 - 4 - 2 * this.cardSpacing, Game.centerY)};
        this.readyCommand = new Button("Sẵn sàng", new NextAction(this));
        this.startCommand = new Button("Bắt đầu", new NextAction(this));
        this.menuCommand = new Button("Menu", new ShowOptionsAction(this));
    }

    // where each seat is drawn, counted from the user's seat
    public static void refreshAll() {
        int count = slots.size();
        int me = 0;
        // If the user is in no seat, me stays 0. If the id appears twice, the last match wins.
        for (int i = 0; i < count; ++i) {
            if (((Slot) slots.elementAt(i)).id == GameMidlet.user.id) {
                me = i;
            }
        }
        seatPositions = new int[count];
        for (int i = 0; i < count; ++i) {
            // Seats are spread over the four places from the user's seat. With 4 seats and me = 1,
            // seats 1, 2, 3, 0 get 0, 1, 2, 3. With 2 seats the other player gets 2 (top). With 3
            // seats they get 0, 1, 2, so the right place is unused.
            seatPositions[i] = (i - me + count) % count * 4 / count;
        }
    }

    // the user sits at table `table` of room `room`, hosted by `host`, at stake `bet`, with the seats `players`
    public void setup(byte room, byte table, int host, int bet, Vector players) {
        roomId = room;
        tableId = table;
        hostId = host;
        this.betAmount = bet;
        slots = players;
        // This screen also becomes PlayScreen's instance.
        instance = PlayScreen.instance = this;
        // reset runs after slots is replaced, and refreshAll needs the new slots.
        reset();
        refreshAll();
    }

    public void onEnter() {
        show();
    }

    // the player of that seat left the table
    public void onPlayerLeft(int seat) {
        ((Slot) slots.elementAt(seat)).id = -1;
    }

    // the host starts the hand, the others are ready or not
    public void next() {
        // The host never toggles ready: its key asks the server to start the hand.
        if (hostId == GameMidlet.user.id) {
            BytePacketSender.instance.startHand(roomId, tableId);
        } else {
            this.ready = !this.ready;
            this.readyDelay = 20;
            PacketSender.instance.sendReady(roomId, tableId, this.ready);
        }
    }

    public void back() {
        close();
    }

    // the table's menu
    public void showOptions() {
        Vector items = new Vector();
        items.addElement(new Button("Mời chơi", new ActionWaitList(this)));
        // Only players other than the host get the ready item.
        if (hostId != GameMidlet.user.id) {
            items.addElement(new Button("Sẵn sàng", new ConfirmAction(null)));
        }
        items.addElement(new Button("Đặt cược", new BetMenuAction(this)));
        items.addElement(new Button("Cược 1.000", new ActionBet(this, 1000)));
        // Seat 0 here; ChangeSeatAction sends it as 2.
        items.addElement(new Button("Đổi chỗ", new ChangeSeatAction(this, 0)));
        items.addElement(new Button("Thông tin bàn", new ShowDetailsAction(this)));
        items.addElement(new Button("Tin nhắn", ChatScreen.getInstance()));
        items.addElement(new Button("Biểu tượng", new EmoticonAction(this)));
        items.addElement(new Button("Rời bàn", new LeaveRoomAction(this)));
        Game.menu.show(items, 2);
    }

    // the seated players and their money
    public void showDetails() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < slots.size(); ++i) {
            Slot slot = (Slot) slots.elementAt(i);
            // Empty seats (id -1) are left out.
            if (slot.id != -1) {
                text.append(slot.name).append(": ").append(slot.moneyText).append('\n');
            }
        }
        showNotice(text.toString());
    }

    public void showNotice(String text) {
        Game.showMessage(text);
    }

    public void onLeave() {
        close();
    }

    public void resetState() {
        this.ready = this.started = this.waiting = false;
        this.readyDelay = 0;
    }

    public void resetBoard() {
        this.sprites.removeAllElements();
        for (int i = 0; i < this.hands.length; ++i) {
            this.hands[i].removeAllElements();
        }
        this.currentCard = null;
        this.cardsShown = this.resultPending = false;
        this.revealStep = 0;
    }

    public void reset() {
        resetState();
        resetBoard();
    }

    // text shown beside the cards of player `id`
    public void setPlayerLabel(short id, String text) {
        Point seat = seatOf(id);
        Game.floatingTexts.addElement(new FloatingText(seat.x, seat.y, text, 0));
    }

    // money won or lost by player `id`, rising beside the money
    public void showMoneyChange(short id, int amount) {
        Point seat = seatOf(id);
        // Positive amounts get "+", and so does zero ("+0"). Negative amounts get their "-" from
        // formatMoney.
        Game.floatingTexts.addElement(new FloatingText(seat.x, seat.y - Panel.itemHeight, (amount < 0 ? "" : "+") + Game.formatMoney(amount), -1));
    }

    // beside the seat of player `id`: past its cards, on the side towards the middle of the table
    private Point seatOf(short id) {
        // An id in no seat falls back to the user's place at the bottom.
        Point seat = this.seatOrigins[0];
        for (int i = 0; i < slots.size(); ++i) {
            if (((Slot) slots.elementAt(i)).id == id) {
                seat = this.seatOrigins[seatPositions[i]];
            }
        }
        // Seats on the left half get the text past their three cards to the right. The others get
        // it one spacing and half a card to their left.
        return new Point(seat.x < Game.centerX ? seat.x + 3 * this.cardSpacing + cardWidth / 2 : seat.x - this.cardSpacing - cardWidth / 2, seat.y);
    }

    public void paint(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.paintBackground(g);
        g.drawImage(PlayScreen.background, PlayScreen.backgroundX, PlayScreen.backgroundY, 0);
    }

    // name and money of each seated player
    public void drawSlots(Graphics g) {
        for (int i = 0; i < slots.size(); ++i) {
            Slot slot = (Slot) slots.elementAt(i);
            if (slot.id != -1) {
                Point seat = this.seatOrigins[seatPositions[i]];
                int x = seat.x + this.cardSpacing;
                // " *" marks a player who is ready.
                Font.normal.drawString(g, slot.ready ? slot.name + " *" : slot.name, x, seat.y - 2 * Panel.itemHeight, 2);
                Font.highlight.drawString(g, slot.moneyText, x, seat.y - Panel.itemHeight, 2);
            }
        }
    }

    // a typed key starts a chat line at the table (ChatMenu); while it is open the soft keys are the chat's
    public void handleKey(int keyCode) {
        ChatMenu.getInstance().handleKey(keyCode, this);
    }

    // the chat line goes to the table
    public void send(String text) {
        ServerConfig.instance.sendMessage(text);
    }

    public void update() {
        ChatMenu chat = ChatMenu.getInstance();
        // While a chat line is open the screen's own keys are not handled. Left soft key closes
        // it, fire sends, right soft key clears.
        if (!chat.pending) {
            super.update();
        } else if (Game.pressedKeys[12]) {
            run(chat.BTN_CLOSE);
        } else if (Game.pressedKeys[5]) {
            run(chat.BTN_SEND);
        } else if (Game.pressedKeys[13]) {
            run(chat.BTN_CLEAR);
        }
    }

    // the soft keys, over everything
    public void drawCommands(Graphics g) {
        // under the emoticon grid the grid's soft keys are shown
        if (Game.currentScreen != this) {
            return;
        }
        ChatMenu chat = ChatMenu.getInstance();
        // The chat's soft keys replace the screen's only while no dialog is open.
        if (chat.pending && Game.currentDialog == null) {
            chat.TEXT.paint(g);
            Game.skin.drawButtons(g, chat.BTN_CLOSE, chat.BTN_SEND, chat.BTN_CLEAR);
            return;
        }
        super.paint(g);
    }
}
