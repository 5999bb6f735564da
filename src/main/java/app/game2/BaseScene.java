package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Base of the table screens: the seats (players, four, an empty one has id -1), each at the position of
// its kind, the room and table, the cards dealt to each seat, the ready / start button, the messages
// shown over the table.
public class BaseScene extends Screen2 {
    public static Vector players = new Vector();
    // the position (0 bottom, 1 right, 2 top, 3 left) of each seat
    public static int[] playerKinds = {0, 1, 2, 3};
    public static byte roomId;
    public static byte tableId;
    // the table's host, who starts the hand
    public static int hostId;
    public static int spriteWidth = 30;
    // the table screen that is open
    public static BaseScene board;
    public static Sprite current;
    public static int state;
    public static Object menu;
    // named by the registry (Static)
    public static int width;
    public static int height;
    public static int offsetX;
    public static int offsetY;
    public static String title;
    public static Image background;
    public static long startTime;
    public static long lastTime;
    public static Button leftButton;
    public static Button rightButton;
    public static Button centerButton;
    public static Vector buttons;
    public static Vector messages;
    public static Object popup;
    public static Vector menuItems;
    public static Image[] menuImages;
    public static Image headerImage;
    public static Image footerImage;
    public static Image arrowImage;
    public static int menuIndex;
    public static int menuScroll;
    public static Object tooltip;
    public static Object listener;
    public Vector[] sprites = {new Vector(), new Vector(), new Vector(), new Vector()};
    public int phase;
    public int readyState = 1;
    public int doneState = 2;
    public int spacing = 12;
    public int countdown;
    // the money at stake
    public int balance;
    public boolean animate;
    public boolean resolving;
    public boolean ready;
    public boolean waiting;
    public boolean started;
    public Object pending;
    public Mover[] positions;
    public Button readyButton = new Button("Sẵn sàng", new TableAction(this, 0));
    public Button startButton = new Button("Bắt đầu", new TableAction(this, 0));
    public Button currentButton;
    public Button menuButton;
    public Vector initialCards;
    public Vector currentCards;
    private String text;
    private int textTimer;

    public static void cinitclone() {
    }

    public BaseScene() {
        this.rightMenu = this.menuButton = new Button("Menu", new TableAction(this, 1));
        // each seat: its name and money, its cards under them, clear of the soft keys and of the table's line in the middle
        int cards = GameCore.screenWidth > 200 ? 40 : 28;
        // Indexed by position kind. At 240×320 this gives bottom (120, 238), right (206, 92), top
        // (120, 30) and left (34, 92).
        this.positions = new Mover[]{new Mover(GameCore.centerX, GameCore.screenHeight - 42 - cards), new Mover(GameCore.screenWidth - 34, GameCore.centerY - 28 - cards),
                new Mover(GameCore.centerX, 30), new Mover(34, GameCore.centerY - 28 - cards)};
    }

    // the seats are laid out again: the current user sits at the bottom
    public static void arrange() {
        // With no match, or no local player, own stays 0 and the seats keep their order. If
        // several seats match, the last one wins.
        int own = 0;
        for (int i = 0; i < players.size(); ++i) {
            if (GameMidlet.localPlayer != null && ((Player) players.elementAt(i)).id == GameMidlet.localPlayer.id) {
                own = i;
            }
        }
        for (int i = 0; i < playerKinds.length; ++i) {
            // The +4 keeps the dividend non-negative, because Java's % keeps the sign. With own =
            // 2, seats 0..3 get kinds 2, 3, 0, 1.
            playerKinds[i] = (i - own + 4) % 4;
        }
    }

    // the table is joined: its room and table, its host, the money at stake and its seats
    public void start(byte roomId, byte tableId, int hostId, int stake, Vector players) {
        BaseScene.roomId = roomId;
        BaseScene.tableId = tableId;
        BaseScene.hostId = hostId;
        // The caller's Vector is held, not copied, so later changes to it show here.
        BaseScene.players = players;
        BaseScene.board = this;
        this.balance = stake;
        // arrange reads players, so it must run after players is set.
        arrange();
        resetState();
    }

    public void reset() {
        for (int i = 0; i < this.sprites.length; ++i) {
            this.sprites[i].removeAllElements();
        }
        this.phase = 0;
        this.animate = false;
        this.resolving = false;
    }

    public void resetState() {
        reset();
        // state is static, so this resets it for every table screen.
        this.state = 0;
        this.pending = null;
    }

    public void resetPlayers() {
        for (int i = 0; i < players.size(); ++i) {
            ((Player) players.elementAt(i)).ready = false;
        }
    }

    public void clear() {
        this.text = null;
    }

    public void hide() {
        close();
    }

    public void onShow() {
        show();
    }

    public void afterLoad() {
    }

    public void draw() {
    }

    public void pause() {
        this.waiting = true;
    }

    public void tick(int time) {
    }

    public void showMessage(String text) {
        this.text = text;
        this.textTimer = 60;
    }

    // a text floating up over the seat of that player, dx from its middle: its points at the left, its money won or lost at the right
    public void showMessage(int playerId, String text, int dx) {
        for (int i = 0; i < players.size(); ++i) {
            if (((Player) players.elementAt(i)).id == playerId) {
                // Seat indices go into the four-entry playerKinds, so more than four players would
                // throw.
                Mover seat = this.positions[playerKinds[i]];
                // The text starts one text line plus one pixel above the seat.
                GameCore.effects.addElement(new FloatingText(seat.x + dx, seat.y - Font.normal.getHeight() - 1, text, -1));
            }
        }
    }

    // the money a player won (or lost), floating up from the seat
    public void addScore(int playerId, int amount) {
        // 1500 shows "+1.500", -1500 shows "-1.500", and 0 shows "+0".
        showMessage(playerId, (amount >= 0 ? "+" : "") + GameCore.formatMoney(amount), 8);
    }

    // the host starts the hand, the others get ready (or not)
    public void update() {
        // GameMidlet.localPlayer must be set here; unlike arrange, there is no null check.
        this.currentButton = hostId == GameMidlet.localPlayer.id ? this.startButton : this.readyButton;
        this.readyButton.label = this.ready ? "Không s.sàng" : "Sẵn sàng";
        // The text stays for 60 updates, about three seconds at the engine's 50 ms frame.
        if (this.textTimer > 0 && --this.textTimer == 0) {
            this.text = null;
        }
    }

    public void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawFrame(g);
        Font.normal.drawString(g, "P " + roomId + " - B " + tableId + ": " + GameCore.formatMoney(this.balance), GameCore.centerX, GameCore.centerY, 2);
        drawPlayers(g);
        drawOverlay(g);
        drawHud(g);
    }

    public void drawPlayers(Graphics g) {
        for (int i = 0; i < players.size(); ++i) {
            Player player = (Player) players.elementAt(i);
            // An empty seat (id -1) draws nothing, but its index still takes its position.
            if (player.id != -1) {
                Mover seat = this.positions[playerKinds[i]];
                // A trailing " *" marks a ready player.
                Font.normal.drawString(g, player.ready ? player.name + " *" : player.name, seat.x, seat.y, 2);
                Font.normal.drawString(g, GameCore.formatMoney(player.money), seat.x, seat.y + Font.normal.getHeight(), 2);
            }
        }
    }

    // the soft keys: the ready / start button and the menu, or while a chat line is typed, send and close
    private void softKeys() {
        ChatDialog chat = ChatDialog.getInstance();
        // softKeys is called from both input and painting, so the keys shown match the keys that
        // act.
        this.leftMenu = chat.isOpen ? chat.chatButton : this.currentButton;
        this.rightMenu = chat.isOpen ? chat.closeButton : this.menuButton;
    }

    public void handleInput() {
        softKeys();
        super.handleInput();
    }

    // the typed chat line shows over the soft keys; under the emoticon grid only its own soft keys show
    public void drawHud(Graphics g) {
        softKeys();
        if (ChatDialog.getInstance().isOpen) {
            ChatDialog.getInstance().panel.draw(g);
        }
        // Buttons are drawn only while this is the screen shown.
        if (GameCore.screen == this) {
            super.paint(g);
        }
    }

    // a key typed at the table starts (or goes on with) a chat line
    public void keyInput(int keyCode) {
        ChatDialog.getInstance().open(keyCode, Navigator.getInstance());
    }

    public void drawOverlay(Graphics g) {
        if (this.text != null) {
            g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            // The text wraps 40 px narrower than the screen, inside a box 16 px narrower.
            GameCore.painter.drawMenu(g, 8, GameCore.screenHeight - 100, GameCore.screenWidth - 16, 69, Font.normal.wrap(this.text, GameCore.screenWidth - 40));
        }
    }
}
