/*
 * Keeps a shared list of class ids and, given an index, either reruns a class's cinitclone
 * defaults or blanks that class's static fields. regClass appends an Integer id to the static
 * registry, which every Static instance passes to the lib.Stack superclass; cinitclones and clears
 * then act on one index at a time. In both switches each index from 0 to 65 names the same class,
 * so running clears and then cinitclones for one index affects a single class. Any other index
 * falls to an empty default and changes nothing.
 */
package app.game2;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import lib.Stack;

public final class Static extends Stack {
    /**
     * Shared by all instances. Entries appear in the order in which classes call regClass, which
     * GameMidlet does from its static initialiser. addElement does no duplicate check, so the same
     * id can be listed twice.
     */
    private static Vector classRegistry = new Vector<>();
    private SharedState sharedState;
    private int aCount;
    private int bValue;
    private int bCount;
    private int cValue;
    private int cCount;
    private int dValue;
    private int dCount;
    private Image imageE;
    private boolean flagE;
    private Font fontF;
    private Font fontFBig;
    private Font fontG;
    private Font fontGBig;
    private Font fontH;
    private Font fontHBig;
    private Font fontI;
    private Font fontIBig;
    private ByteMessageSender sender;
    private PlayerActionSender actionSender;
    private GuildScreen guildScreen;
    private GuildData guildData;
    private GameCanvas canvas;
    private Image imageLA;
    private Image imageM;
    private Image imageMBig;
    private Image imageN;
    private Image[] imageArrayN;
    private Image[][] imageGrid;
    private int[][] intGridO;
    private ItemList itemList;
    private ItemView itemView;
    private Context context;
    private int qCount;
    private int rValue;
    private String[] stringsR;
    private String[] stringsS;
    private String[] stringsBig;
    private String[] stringsT;
    private boolean flagT;
    private int uValue;
    private int uCount;
    private Canvas libCanvas;
    private MIDlet midlet;
    private int[][] intGridW;
    private InputPanel inputPanel;
    private Image[] imageArrayX;
    private PlayerSession playerSession;
    private Sprite2[] spriteArray;
    private Image imageY;
    private Image imageZ;
    private ListPanel listPanel;
    private String[] stringsAa;
    private Image imageAA;
    private Image imageAb;
    private Image imageAB;
    private Image[] imageArrayAc;
    private Image[] imageArrayAC;
    private Sprite2 spriteAd;
    private Sprite2 spriteAD;
    private Sprite2 spriteAe;
    private Sprite2 spriteAE;
    private Sprite2 spriteAf;
    private int intAF;
    private InfoOverlay infoOverlay;
    private int intAG;
    private int intAh;
    private int intAH;
    private int intAi;
    private int intAI;
    private int intAj;
    private int intAJ;
    private BoardState boardState;
    private int intAK;
    private int intAl;
    private int intAL;
    private int intAm;
    private int intAM;
    private StoreScreen storeScreen;
    private BaseScene baseScene;
    private byte byteAo;
    private byte byteAO;
    private int intAp;
    private int intAP;
    private Vector vectorAq;
    private int[] intArrayAQ;
    private long longAr;
    private long longAR;
    private int intAs;
    private Button buttonAS;
    private Button buttonAt;
    private Mover[] moverArrayAT;
    private Mover[] moverArrayAu;
    private Mover[] moverArrayAU;
    private Mover[] moverArrayAv;
    private Image imageAV;
    private Image imageAw;
    private Image imageAW;
    private Sprite2 spriteAx;
    private Image[] imageArrayAX;
    private Image[] imageArrayAy;
    private int intAY;
    private int intAz;
    private String[] stringsAZ;
    private int[][] intGridAa;
    private ResourceLoader resourceLoader;
    private boolean flagAb;
    private BaseScene baseSceneAB;
    private MessageScene messageScene;
    private Image imageAC;
    private int intAd;
    private int intADBig;
    private int intAe;
    private int intAEBig;
    private FriendPanel friendPanel;
    private Image imageAF;
    private Random random;
    private short[] shortArrayAG;
    private short[] shortArrayAh;
    private int[] intArrayAH;
    private LoginPanel loginPanel;
    private EffectState effectState;
    private int intAjBig;
    private int intAJBig;
    private int intAk;
    private int intAKBig;
    private int intAlBig;
    private int intALBig;
    private OptionMenu optionMenu;
    private String[] stringsAM;
    private TableView tableView;
    private Navigator navigator;
    private String stringAo;
    private int intAOBig;
    private byte byteAp;
    private byte byteAPBig;
    private boolean flagAq;
    private String stringAQ;
    private int intAr;
    private GameCore display;
    private GameMidlet gameMidlet;
    private Player player;
    private int intAt;
    private int intATBig;
    private int intAu;
    private int intAUBig;
    private int intAv;
    private int intAVBig;
    private ProgressBar progressBar;
    private boolean flagAW;
    private boolean flagAx;
    private byte[] byteArrayAX;
    private byte[] byteArrayAy;
    private byte[] byteArrayAY;
    private byte[] byteArrayAz;
    private int[] intArrayBZ;
    private int[] intArrayBa;
    private int[][] intGridBA;
    private int[][] intGridBb;
    private int[] intArrayBB;
    private short[][] shortGridBc;
    private int intBC;
    private int intBd;
    private int[][] intGridBD;
    private int[][] intGridBe;
    private VictoryScreen victoryScreen;
    private GameEngine gameEngine;
    private int intBF;
    private int intBg;
    private int intBG;
    private int intBh;
    private Vector[] vectorArrayBH;
    private Sprite2 spriteBi;
    private Image imageBI;
    private Button buttonBj;
    private Button buttonBJ;
    private Button buttonBk;
    private Button buttonBK;
    private int intBl;
    private int intBL;
    private HelpPanel helpPanel;
    private SwapScene swapScene;
    private int intBn;
    private int intBN;
    private int intBo;
    private int intBO;
    private int intBp;
    private ArrangementSender roomSender;
    private EmoticonPanel emoticonPanel;
    private Sprite2 spriteBQ;
    private Image[] imageArrayBr;
    private int intBR;
    private int intBs;
    private int intBS;
    private ResultPanel resultPanel;
    private SocketClient socketClient;
    private boolean flagBu;
    private GameScreen gameScreen;
    private String stringBv;
    private CardPanel cardPanel;
    private String[] stringsBw;
    private String[] stringsBW;
    private int intBx;
    private int intBX;
    private int intBy;
    private int intBY;
    private TimerScreen timerScreen;
    private int[] intArrayBigZ;
    private BaseScene baseSceneBa;
    private VibrationSettingsScreen vibrationScreen;
    private Image[] imageArrayBb;
    private RankPanel rankPanel;
    private GameState gameState;
    private Image imageBC;
    private Image imageBd;
    private Button buttonBD;
    private GameCore display2Be;
    private boolean flagBE;
    private boolean[] flagArrayBf;
    private boolean[] flagArrayBF;
    private boolean[] flagArrayBg;
    private boolean flagBG;
    private boolean flagBh;
    private int intBH;
    private int intBi;
    private int intBI;
    private int intBj;
    private int intBJ;
    private int intBk;
    private int intBK;
    private int intBl2;
    private int intBL2;
    private boolean flagBm;
    private boolean flagBM;
    private Screen2 screen2;
    private MessageBox messageBox;
    private MenuList menuList;
    private RegisterScreen registerScreen;
    private TextInputScreen textInputScreen;
    private Dialog dialog;
    private Vector vectorBq;
    private int intBQ;
    private int intBr;
    private Vector vectorBR;
    private LayoutState layoutState;
    private Painter painter;
    private boolean flagBt;
    private Command command;
    private Object objectBu;
    private Vector vectorBU;
    private SoundPlayer soundPlayer;
    private SoundClip soundClip;
    private LobbyView lobbyView;
    private Image imageBW;
    private Random random2;
    private BattleScene battleScene;
    private ToastMessage toastMessage;
    private ChatDialog chatDialog;
    private ImageCache imageCache;
    private Vector vectorCZ;
    private boolean flagCa;
    private boolean flagCA;
    private boolean flagCb;
    private String stringCB;
    private String stringCc;
    private String stringCC;
    private RoomPanel roomPanel;
    private TopPanel topPanel;
    private Options options;
    private RoomStateUpdater roomUpdater;
    private UserPanel userPanel;
    private int intCF;
    private Image imageCg;
    private int intCG;
    private int intCh;
    private int intCH;
    private int intCi;
    private int intCI;
    private int intCj;
    private int intCJ;
    private Mover[] moverArrayCk;
    private ZoneView zoneView;

    public Static() {
        super(classRegistry);
    }

    /**
     * The int is boxed into an Integer because a Vector holds only objects. An id outside 0 to 65
     * reaches only the empty default branch of both switches below.
     */
    public static void regClass(int classId) {
        classRegistry.addElement(new Integer(classId));
    }

    // Re-runs the static initialisation of the class with the given index
    public final void cinitclones(int index) {
        // Each case runs just that class's own cinitclone. For index 31 this restores GameMidlet's
        // host to "", soundOn to true, notice to "", retries to 3 and extrasEnabled to true, and
        // leaves port, the codes and the object references untouched.
        switch (index) {
            case 0: SharedState.cinitclone(); break;
            case 1: LayoutState.cinitclone(); break;
            case 2: Font.cinitclone(); break;
            case 3: ByteMessageSender.cinitclone(); break;
            case 4: PlayerActionSender.cinitclone(); break;
            case 5: GuildScreen.cinitclone(); break;
            case 6: GameCanvas.cinitclone(); break;
            case 7: Sprite.cinitclone(); break;
            case 8: ItemList.cinitclone(); break;
            case 9: ItemView.cinitclone(); break;
            case 10: Context.cinitclone(); break;
            case 11: TextField.cinitclone(); break;
            case 12: InputPanel.cinitclone(); break;
            case 13: Player.cinitclone(); break;
            case 14: PlayerSession.cinitclone(); break;
            case 15: ListPanel.cinitclone(); break;
            case 16: MainMenuView.cinitclone(); break;
            case 17: InfoOverlay.cinitclone(); break;
            case 18: BoardState.cinitclone(); break;
            case 19: StoreScreen.cinitclone(); break;
            case 20: BaseScene.cinitclone(); break;
            case 21: ResourceLoader.cinitclone(); break;
            case 22: ServerConfig.cinitclone(); break;
            case 23: MessageScene.cinitclone(); break;
            case 24: FriendPanel.cinitclone(); break;
            case 25: ImageSet.cinitclone(); break;
            case 26: LoginPanel.cinitclone(); break;
            case 27: EffectState.cinitclone(); break;
            case 28: OptionMenu.cinitclone(); break;
            case 29: TableView.cinitclone(); break;
            case 30: Navigator.cinitclone(); break;
            case 31: GameMidlet.cinitclone(); break;
            case 32: MenuList.cinitclone(); break;
            case 33: ProgressBar.cinitclone(); break;
            case 34: DrawingAssets.cinitclone(); break;
            case 35: VictoryScreen.cinitclone(); break;
            case 36: GameEngine.cinitclone(); break;
            case 37: HelpPanel.cinitclone(); break;
            case 38: SwapScene.cinitclone(); break;
            case 39: ChatPanel.cinitclone(); break;
            case 40: ArrangementSender.cinitclone(); break;
            case 41: EmoticonPanel.cinitclone(); break;
            case 42: ResultPanel.cinitclone(); break;
            case 43: SocketClient.cinitclone(); break;
            case 44: GameScreen.cinitclone(); break;
            case 45: CardPanel.cinitclone(); break;
            case 46: TimerScreen.cinitclone(); break;
            case 47: KeyState.cinitclone(); break;
            case 48: RoomStateUpdater.cinitclone(); break;
            case 49: VibrationSettingsScreen.cinitclone(); break;
            case 50: RankPanel.cinitclone(); break;
            case 51: GameState.cinitclone(); break;
            case 52: GameCore.cinitclone(); break;
            case 53: SoundPlayer.cinitclone(); break;
            case 54: LobbyView.cinitclone(); break;
            case 55: BattleScene.cinitclone(); break;
            case 56: ToastMessage.cinitclone(); break;
            case 57: ChatDialog.cinitclone(); break;
            case 58: ImageCache.cinitclone(); break;
            case 59: Options.cinitclone(); break;
            case 60: Config.cinitclone(); break;
            case 61: RoomPanel.cinitclone(); break;
            case 62: TopPanel.cinitclone(); break;
            case 63: UserPanel.cinitclone(); break;
            case 64: Screen2.cinitclone(); break;
            case 65: ZoneView.cinitclone(); break;
            // A negative index or one above 65 is ignored without an error.
            default: {
            }
        }
    }

    // Resets the static fields of the class with the given index to their defaults
    public final void clears(int index) {
        // Object fields become null, numbers 0 and booleans false, the same values Java gives
        // static fields before any initialiser runs. Only the fields listed in a case change; the
        // others in that class keep their values.
        switch (index) {
            case 0:
                // Cases that clear only an instance field, as this one does, drop the single
                // shared object and leave the rest of that class alone.
                SharedState.instance = null;
                break;
            case 1:
                // Every position, size, scroll and speed value goes to zero, content is dropped
                // and visible becomes false, so until it is set again the layout has no size, no
                // content and is hidden.
                LayoutState.left = 0;
                LayoutState.top = 0;
                LayoutState.width = 0;
                LayoutState.height = 0;
                LayoutState.scrollX = 0;
                LayoutState.scrollY = 0;
                LayoutState.speed = 0;
                LayoutState.content = null;
                LayoutState.visible = false;
                break;
            case 2:
                // All eight Font references named here become null together, so none of them can
                // be used until they are assigned again.
                Font.small = null;
                Font.normal = null;
                Font.large = null;
                Font.bold = null;
                Font.title = null;
                Font.menu = null;
                Font.chat = null;
                Font.info = null;
                break;
            case 3:
                ByteMessageSender.instance = null;
                break;
            case 4:
                PlayerActionSender.instance = null;
                break;
            case 5:
                GuildScreen.instance = null;
                // Besides the instance, the separately held guildInfo is dropped as well.
                GuildScreen.guildInfo = null;
                break;
            case 6:
                GameCanvas.instance = null;
                break;
            case 7:
                // These seven arrays are static, so clearing them removes the tables for every
                // Sprite at once, not for a single sprite.
                Sprite.frames = null;
                Sprite.shadows = null;
                Sprite.icons = null;
                Sprite.names = null;
                Sprite.flags = null;
                Sprite.masks = null;
                Sprite.effects = null;
                break;
            case 8:
                ItemList.instance = null;
                break;
            case 9:
                ItemView.instance = null;
                break;
            case 10:
                Context.instance = null;
                break;
            case 11:
                // The cursor and length go to 0 while the buffer, text and key tables become null,
                // and the typing state (upper case, last key, repeat count) resets. Any edit in
                // progress is lost, including the clipboard contents.
                TextField.cursorPos = 0;
                TextField.textLength = 0;
                TextField.keyChars = null;
                TextField.keyMap = null;
                TextField.caretImage = null;
                TextField.buffer = null;
                TextField.upperCase = false;
                TextField.lastKey = 0;
                TextField.keyRepeat = 0;
                TextField.font = null;
                TextField.text = null;
                TextField.clipboard = null;
                break;
            case 12:
                InputPanel.instance = null;
                break;
            case 13:
                Player.current = null;
                break;
            case 14:
                // All four arrays are cleared together, so none is left holding entries from a
                // previous session.
                PlayerSession.names = null;
                PlayerSession.avatars = null;
                PlayerSession.scores = null;
                PlayerSession.levels = null;
                break;
            case 15:
                ListPanel.instance = null;
                break;
            case 16:
                // Every menu image becomes null and menuHeight becomes 0.
                MainMenuView.pieceNames = null;
                MainMenuView.background = null;
                MainMenuView.logo = null;
                MainMenuView.softShadow = null;
                MainMenuView.cursorImages = null;
                MainMenuView.messageIcons = null;
                MainMenuView.checkIcon = null;
                MainMenuView.iconBig = null;
                MainMenuView.iconSmall = null;
                MainMenuView.playBig = null;
                MainMenuView.playSmall = null;
                MainMenuView.menuHeight = 0;
                break;
            case 17:
                InfoOverlay.instance = null;
                break;
            case 18:
                // The grid size, cell size and origin become 0 and cells becomes null. The
                // selected and last positions return to row 0, column 0, while turn and moveCount
                // restart from 0.
                BoardState.rows = 0;
                BoardState.cols = 0;
                BoardState.cellWidth = 0;
                BoardState.originX = 0;
                BoardState.originY = 0;
                BoardState.cellHeight = 0;
                BoardState.turn = 0;
                BoardState.cells = null;
                BoardState.selectedRow = 0;
                BoardState.selectedCol = 0;
                BoardState.lastRow = 0;
                BoardState.lastCol = 0;
                BoardState.moveCount = 0;
                break;
            case 19:
                StoreScreen.instance = null;
                break;
            case 20:
                // This is the widest scene reset: the current scene, size, offsets, title and
                // background, the timing values (startTime and lastTime use 0L because they are
                // longs), the state, all buttons, messages, popup, menu data and images, the menu
                // index and scroll, the tooltip and the listener.
                BaseScene.current = null;
                BaseScene.width = 0;
                BaseScene.height = 0;
                BaseScene.offsetX = 0;
                BaseScene.offsetY = 0;
                BaseScene.title = null;
                BaseScene.background = null;
                BaseScene.startTime = 0L;
                BaseScene.lastTime = 0L;
                BaseScene.state = 0;
                BaseScene.leftButton = null;
                BaseScene.rightButton = null;
                BaseScene.centerButton = null;
                BaseScene.buttons = null;
                BaseScene.messages = null;
                BaseScene.popup = null;
                BaseScene.menu = null;
                BaseScene.menuItems = null;
                BaseScene.menuImages = null;
                BaseScene.headerImage = null;
                BaseScene.footerImage = null;
                BaseScene.arrowImage = null;
                BaseScene.menuIndex = 0;
                BaseScene.menuScroll = 0;
                BaseScene.tooltip = null;
                BaseScene.listener = null;
                break;
            case 21:
                ResourceLoader.instance = null;
                break;
            case 22:
                // Clears the loaded flag and the address together, so neither keeps a value from
                // before the reset.
                ServerConfig.loaded = false;
                ServerConfig.address = null;
                break;
            case 23:
                MessageScene.instance = null;
                // Drops the message list and zeroes the scroll and line measurements together with
                // the instance.
                MessageScene.messages = null;
                MessageScene.scrollX = 0;
                MessageScene.scrollY = 0;
                MessageScene.lineCount = 0;
                MessageScene.lineHeight = 0;
                break;
            case 24:
                FriendPanel.instance = null;
                break;
            case 25:
                // All five image groups become null at once.
                ImageSet.backgrounds = null;
                ImageSet.borders = null;
                ImageSet.buttons = null;
                ImageSet.icons = null;
                ImageSet.arrows = null;
                break;
            case 26:
                LoginPanel.instance = null;
                break;
            case 27:
                // The effect list is dropped and the position, frame, duration, speed and colour
                // all become 0.
                EffectState.effects = null;
                EffectState.x = 0;
                EffectState.y = 0;
                EffectState.frame = 0;
                EffectState.duration = 0;
                EffectState.speed = 0;
                EffectState.color = 0;
                break;
            case 28:
                OptionMenu.instance = null;
                break;
            case 29:
                TableView.instance = null;
                // The players list is cleared along with the instance.
                TableView.players = null;
                break;
            case 30:
                Navigator.instance = null;
                break;
            case 31:
                // The values here differ from cinitclone's defaults: host becomes null instead of
                // "" and soundOn becomes false instead of true. Running case 31 of cinitclones
                // afterwards restores those two. extrasEnabled, serverType, serverIndex and
                // serverListUrl are not touched here.
                GameMidlet.host = null;
                GameMidlet.port = 0;
                GameMidlet.codeA = 0;
                GameMidlet.codeB = 0;
                GameMidlet.soundOn = false;
                GameMidlet.notice = null;
                GameMidlet.retries = 0;
                GameMidlet.display = null;
                GameMidlet.instance = null;
                GameMidlet.localPlayer = null;
                break;
            case 32:
                // Only the numeric scroll and touch tracking values are reset; they all become 0.
                MenuList.scrollPos = 0;
                MenuList.scrollBase = 0;
                MenuList.touchStart = 0;
                MenuList.slack = 0;
                MenuList.scrollMax = 0;
                MenuList.scrollAnchor = 0;
                break;
            case 33:
                // The instance is dropped and both flags become false.
                ProgressBar.instance = null;
                ProgressBar.invalid = false;
                ProgressBar.visible = false;
                break;
            case 34:
                // Every image table becomes null and digitWidth and digitHeight become 0, so any
                // size computed from them afterwards is zero.
                DrawingAssets.digits = null;
                DrawingAssets.letters = null;
                DrawingAssets.arrows = null;
                DrawingAssets.borders = null;
                DrawingAssets.corners = null;
                DrawingAssets.icons = null;
                DrawingAssets.buttons = null;
                DrawingAssets.stars = null;
                DrawingAssets.cards = null;
                DrawingAssets.chips = null;
                DrawingAssets.digitWidth = 0;
                DrawingAssets.digitHeight = 0;
                DrawingAssets.numberImages = null;
                DrawingAssets.labelImages = null;
                break;
            case 35:
                VictoryScreen.instance = null;
                break;
            case 36:
                // Game data (board, players, moves, history, pieces, captured, selected,
                // highlights) becomes null. The counters, timer, winner and result become 0.
                GameEngine.board = null;
                GameEngine.turn = 0;
                GameEngine.state = 0;
                GameEngine.moveCount = 0;
                GameEngine.timer = 0;
                GameEngine.players = null;
                GameEngine.moves = null;
                GameEngine.history = null;
                GameEngine.pieces = null;
                GameEngine.captured = null;
                GameEngine.selected = null;
                GameEngine.highlights = null;
                GameEngine.winner = 0;
                GameEngine.result = 0;
                break;
            case 37:
                HelpPanel.instance = null;
                break;
            case 38:
                SwapScene.instance = null;
                break;
            case 39:
                // Only numeric scroll values are held here; they all become 0.
                ChatPanel.scrollTarget = 0;
                ChatPanel.scrollOffset = 0;
                ChatPanel.scrollVelocity = 0;
                ChatPanel.scrollDelta = 0;
                ChatPanel.maxScroll = 0;
                break;
            case 40:
                ArrangementSender.instance = null;
                break;
            case 41:
                EmoticonPanel.instance = null;
                // Drops the emoticon lists and zeroes the selection, the count and the cell size
                // along with the instance.
                EmoticonPanel.emoticons = null;
                EmoticonPanel.images = null;
                EmoticonPanel.selected = 0;
                EmoticonPanel.count = 0;
                EmoticonPanel.cellSize = 0;
                break;
            case 42:
                ResultPanel.instance = null;
                break;
            case 43:
                // The instance is dropped and enabled becomes false.
                SocketClient.instance = null;
                SocketClient.enabled = false;
                break;
            case 44:
                GameScreen.instance = null;
                GameScreen.lastMessage = null;
                break;
            case 45:
                // The three card collections become null and the panel's position and size become
                // 0.
                CardPanel.cards = null;
                CardPanel.hand = null;
                CardPanel.deck = null;
                CardPanel.x = 0;
                CardPanel.y = 0;
                CardPanel.width = 0;
                CardPanel.height = 0;
                break;
            case 46:
                TimerScreen.instance = null;
                break;
            case 47:
                KeyState.keys = null;
                break;
            case 48:
                RoomStateUpdater.rooms = null;
                break;
            case 49:
                VibrationSettingsScreen.instance = null;
                // The ticks field is cleared along with the instance.
                VibrationSettingsScreen.ticks = null;
                break;
            case 50:
                RankPanel.instance = null;
                break;
            case 51:
                // The rooms, players, messages and tables collections are dropped together.
                GameState.rooms = null;
                GameState.players = null;
                GameState.messages = null;
                GameState.tables = null;
                break;
            case 52:
                // Resets almost all of GameCore's static state: the screens, key input, screen
                // size and its halves, counters and timeout, running and loading flags, texts,
                // menus, images and the login and connection state. It includes refreshHandler,
                // which TopUpSmsAction calls, and timerScreen, which GameMidlet's constructor
                // assigns.
                GameCore.instance = null;
                GameCore.initialized = false;
                GameCore.currentScreen = null;
                GameCore.lastScreen = null;
                GameCore.dialogScreen = null;
                GameCore.keyPressed = null;
                GameCore.keyReleased = false;
                GameCore.screenWidth = 0;
                GameCore.screenHeight = 0;
                GameCore.halfWidth = 0;
                GameCore.halfHeight = 0;
                GameCore.keyCode = 0;
                GameCore.tick = 0;
                GameCore.frameCount = 0;
                GameCore.lastKey = 0;
                GameCore.timeout = 0;
                GameCore.running = false;
                GameCore.loading = false;
                GameCore.timerScreen = null;
                GameCore.titleText = null;
                GameCore.inputText = null;
                GameCore.statusText = null;
                GameCore.message = null;
                GameCore.menuItems = null;
                GameCore.menuActions = null;
                GameCore.selectedIndex = 0;
                GameCore.scrollOffset = 0;
                GameCore.background = null;
                GameCore.refreshHandler = null;
                GameCore.loginInfo = null;
                GameCore.connected = false;
                GameCore.iconImage = null;
                GameCore.logoImage = null;
                GameCore.alertText = null;
                break;
            case 53:
                SoundPlayer.instance = null;
                // Both the instance and the held player reference are dropped.
                SoundPlayer.player = null;
                break;
            case 54:
                LobbyView.instance = null;
                // The rooms and tables are cleared along with the instance.
                LobbyView.rooms = null;
                LobbyView.tables = null;
                break;
            case 55:
                BattleScene.start = null;
                break;
            case 56:
                ToastMessage.instance = null;
                break;
            case 57:
                ChatDialog.instance = null;
                break;
            case 58:
                ImageCache.instance = null;
                // The cache becomes null along with the instance that owns it.
                ImageCache.cache = null;
                break;
            case 59:
                // All three audio and vibration flags become false; GameMidlet.soundOn is cleared
                // separately in case 31.
                Options.music = false;
                Options.sound = false;
                Options.vibrate = false;
                break;
            case 60:
                // The values, keys and version all become null together.
                Config.values = null;
                Config.keys = null;
                Config.version = null;
                break;
            case 61:
                RoomPanel.instance = null;
                break;
            case 62:
                TopPanel.instance = null;
                // The entries list is cleared along with the instance.
                TopPanel.entries = null;
                break;
            case 63:
                UserPanel.instance = null;
                // The info field is cleared along with the instance.
                UserPanel.info = null;
                break;
            case 64:
                // The state, position, size, scroll, selection and count become 0 and the title
                // becomes null.
                Screen2.state = 0;
                Screen2.items = null;
                Screen2.x = 0;
                Screen2.y = 0;
                Screen2.width = 0;
                Screen2.height = 0;
                Screen2.scroll = 0;
                Screen2.selected = 0;
                Screen2.count = 0;
                Screen2.title = null;
                break;
            case 65:
                ZoneView.instance = null;
                break;
            default:
                break;
        }
    }
}
