/*
 * Keeps per-class static state in one place, where it can be set up again or wiped by class index.
 * regClass adds indexes to one shared Vector, and every Static instance passes that Vector to its
 * Stack superclass. cinitclones(i) runs class i's cinitclone to set its static defaults. clears(i)
 * writes null, 0 or false into that class's static fields. Both switches number the classes the
 * same way, from 0 to 65, and any other index does nothing. For example, clears(31) followed by
 * cinitclones(31) leaves GameMidlet.serverHost as "" and retryCount as 3, while serverPort,
 * gameCore and instance stay 0 or null.
 */
package app.game;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;
import lib.Stack;

public final class Static extends Stack
{
/**
 * Belongs to the class, not to an instance. regClass appends to it in call order, and it does not
 * reject an index that is already there.
 */
private static Vector	staticvector = new Vector();
/**
 * The private fields below are grouped by class in the same order as the switch cases, from
 * InfoPanel (0) to ExitDialog (65). Many take their names from the statics that clears resets, for
 * example the overlay fields next to Overlay.posX, width, timer, image and visible.
 */
private InfoPanel infoPanelInstance;
private int overlayPosX;
private int overlayPosY;
private int overlayWidth;
private int overlayHeight;
private int overlayFrame;
private int overlayTimer;
private int overlayDuration;
private Image overlayImage;
private boolean overlayVisible;
private Font fontNormal;
private Font fontBold;
private Font fontSmall;
private Font fontSmallBold;
private Font fontLarge;
private Font fontLargeBold;
private Font fontTitle;
private Font fontDigits;
private BytePacketSender bytePacketSenderInstance;
private PacketSender packetSenderInstance;
private GuildMenu guildMenuInstance;
private GuildInfo guildMenuGuildInfo;
private GameCanvas gameCanvasInstance;
private Image spriteBackImage;
private Image spriteFrontImage;
private Image spriteSelectImage;
private Image spriteShadowImage;
/**
 * The sprite image arrays follow the Sprite statics, where smallImages is one-dimensional and
 * largeImages two-dimensional; clears(7) nulls both whole arrays.
 */
private Image[] spriteSmallImages;
private Image[][] spriteLargeImages;
private int[][] spriteFrameSizes;
private ProfilePanel profilePanelInstance;
private ShopPanel shopPanelInstance;
private ChargePanel chargePanelInstance;
private int textInputCaretPos;
private int textInputMaxLength;
private String[] textInputLowerKeys;
private String[] textInputUpperKeys;
private String[] textInputDigitKeys;
private String[] textInputSymbolKeys;
private boolean textInputUpperCase;
private int textInputLastKey;
private int textInputKeyIndex;
private Canvas textInputCanvas;
private MIDlet textInputMidlet;
private int[][] textInputKeyTimes;
private LoginPanel loginPanelInstance;
private Image[] slotImages;
private ButtonBar buttonBarInstance;
private Button[] buttonBarButtons;
private Image buttonBarBackground;
private Image buttonBarHighlight;
private ConfirmDialog confirmDialogInstance;
private String[] mainScreenMenuLabels;
private Image mainScreenBackground;
private Image mainScreenLogoImage;
private Image mainScreenBottomBarImage;
private Image[] mainScreenCheckIcons;
private Image[] mainScreenMessageIcons;
private Button mainScreenCheckButton;
private Button mainScreenIconBigButton;
private Button mainScreenIconSmallButton;
private Button mainScreenPlayBigButton;
private Button mainScreenPlaySmallButton;
private int mainScreenBottomBarHeight;
private StatusBar statusBarInstance;
private int screenLayoutScreenWidth;
private int screenLayoutScreenHeight;
private int screenLayoutCenterX;
private int screenLayoutCenterY;
private int screenLayoutHeaderHeight;
private int screenLayoutFooterHeight;
private int screenLayoutLineHeight;
private ScreenLayout screenLayoutInstance;
private int screenLayoutMarginLeft;
private int screenLayoutMarginTop;
private int screenLayoutContentWidth;
private int screenLayoutContentHeight;
private int screenLayoutPadding;
private ConfigPanel configPanelInstance;
private BaseScreen baseScreenCurrent;
/**
 * baseScreenState and baseScreenNextState are bytes, like BaseScreen.state and nextState, which
 * clears(20) sets to 0.
 */
private byte baseScreenState;
private byte baseScreenNextState;
private int baseScreenKeyCode;
private int baseScreenKeyRepeat;
private Vector baseScreenDialogs;
private int[] baseScreenKeyStates;
private long baseScreenLastTime;
private long baseScreenStartTime;
private int baseScreenTick;
private ImageFrame baseScreenLeftFrame;
private ImageFrame baseScreenRightFrame;
private Tile[] baseScreenTopTiles;
private Tile[] baseScreenBottomTiles;
private Tile[] baseScreenLeftTiles;
private Tile[] baseScreenRightTiles;
private Image baseScreenTitleImage;
private Image baseScreenBackgroundImage;
private Image baseScreenBorderImage;
private Button baseScreenBackButton;
private Image[] baseScreenIconImages;
private Image[] baseScreenArrowImages;
private int baseScreenTitleWidth;
private int baseScreenTitleHeight;
private String[] baseScreenMenuItems;
private int[][] baseScreenMenuBounds;
private InviteDialog inviteDialogInstance;
private boolean serverConfigLoaded;
private BaseScreen serverConfigReturnScreen;
private AvatarPanel avatarPanelInstance;
private Image avatarPanelAvatar;
private int avatarPanelAvatarX;
private int avatarPanelAvatarY;
private int avatarPanelAvatarWidth;
private int avatarPanelAvatarHeight;
private RoomList roomListInstance;
private Image storageImage;
private Random storageRandom;
private short[] storageKeys;
private short[] storageValues;
private int[] storageOffsets;
private FriendPanel friendPanelInstance;
private ScrollPanel scrollPanelInstance;
private int scrollPanelX;
private int scrollPanelY;
private int scrollPanelWidth;
private int scrollPanelHeight;
private int scrollPanelOffset;
private int scrollPanelMaxOffset;
private MailPanel mailPanelInstance;
private String[] newsPanelLines;
private NewsPanel newsPanelInstance;
private MessageHandler messageHandlerInstance;
/**
 * These ten fields line up with the ten GameMidlet statics, in the same order; gameMidletSlot
 * corresponds to GameMidlet.user.
 */
private String gameMidletServerHost;
private int gameMidletServerPort;
private byte gameMidletByteA;
private byte gameMidletByteB;
private boolean gameMidletSoundEnabled;
private String gameMidletPendingMessage;
private int gameMidletRetryCount;
private Game gameMidletGameCore;
private GameMidlet gameMidletInstance;
private Slot gameMidletSlot;
private int listMenuScrollOffset;
private int listMenuScrollBase;
private int listMenuScrollStep;
private int listMenuScreenWidth;
private int listMenuMaxScroll;
private int listMenuScrollTarget;
private ProgressBar progressBarInstance;
private boolean progressBarFull;
private boolean progressBarVisible;
private byte[] gameDataRanks;
private byte[] gameDataSuits;
private byte[] gameDataTypes;
private byte[] gameDataFlags;
private int[] gameDataScores;
private int[] gameDataBonuses;
private int[][] gameDataOffsets;
private int[][] gameDataSizes;
private int[] gameDataColors;
private short[][] gameDataFrames;
private int gameDataCount;
private int gameDataTotal;
private int[][] gameDataPositions;
private int[][] gameDataBounds;
private RankingPanel rankingPanelInstance;
private GameBoard gameBoardInstance;
private int gameBoardTurn;
private int gameBoardPhase;
private int gameBoardTimer;
private int gameBoardSelectedIndex;
/**
 * An array of Vectors, like GameBoard.hands. clears(36) nulls the whole array, not each Vector
 * inside it.
 */
private Vector[] gameBoardHands;
private Button gameBoardActionButton;
private Image gameBoardTableImage;
private ImageFrame gameBoardTopFrame;
private ImageFrame gameBoardBottomFrame;
private ImageFrame gameBoardLeftFrame;
private ImageFrame gameBoardRightFrame;
private int gameBoardDealer;
private int gameBoardWinner;
private HelpScreen helpScreenInstance;
private ArrangeScreen arrangeScreenInstance;
private int chatLogLeft;
private int chatLogTop;
private int chatLogWidth;
private int chatLogHeight;
private int chatLogScrollOffset;
private ArrangementSender arrangementSenderInstance;
private EmoticonPanel emoticonPanelInstance;
private Button emoticonPanelCloseButton;
private Image[] emoticonPanelIcons;
private int emoticonPanelSelectedIndex;
private int emoticonPanelColumns;
private int emoticonPanelRows;
private ResultPanel resultPanelInstance;
private NetworkClient networkClientInstance;
private boolean networkClientConnected;
private TableScreen tableScreenCurrent;
private String tableScreenPendingText;
private SelectPanel selectPanelInstance;
private String[] selectPanelTitles;
private String[] selectPanelValues;
private int selectPanelSelectedIndex;
private int selectPanelScrollOffset;
private int selectPanelVisibleCount;
private int selectPanelItemHeight;
private MainController mainControllerInstance;
private int[] lookupTableValues;
private BaseScreen screenManagerScreen;
private IconPanel iconPanelInstance;
private Image[] iconPanelIcons;
private NoticePanel noticePanelInstance;
private LoadingScreen loadingScreenInstance;
private Image loadingScreenLogo;
private Image loadingScreenProgressImage;
private ImageFrame loadingScreenSpinner;
/**
 * The game-prefixed block is the largest group, matching the many Game statics that clears(52)
 * resets, from instance down to events.
 */
private Game gameInstance;
private boolean gameRunning;
private boolean[] gameKeyPressed;
private boolean[] gameKeyReleased;
private boolean[] gameKeyHeld;
private boolean gamePaused;
private boolean gameLoggedIn;
private int gameScreenWidth;
private int gameScreenHeight;
private int gameMatchId;
private int gameUserId;
private int gameMoney;
private int gameLevel;
private int gameExp;
private int gameRoomId;
private int gameTableId;
private boolean gameInGame;
private boolean gameVibrateOn;
private Controller gameController;
private InputHandler gameInput;
private ListMenu gameListMenu;
private ResourceLoader gameLoader;
private Banner gameBanner;
private Session gameSession;
private Vector gameMessages;
private int gameMessageIndex;
private int gameMessageCount;
private Vector gamePendingTasks;
private Overlay gameOverlay;
private Account gameAccount;
private boolean gameWaiting;
private Command gameExitCommand;
private Object gameLock;
private Vector gameEvents;
private ListScreen listScreenInstance;
private ListModel listScreenModel;
private LobbyScreen lobbyScreenInstance;
private Image lobbyScreenBackground;
private Random lobbyScreenRandom;
private ResultScreen resultScreenInstance;
private ToastMessage toastMessageInstance;
private ChatMenu chatMenuInstance;
private ImageCache imageCacheInstance;
private Vector imageCacheCache;
private boolean settingsSoundOn;
private boolean settingsVibrateOn;
private boolean settingsAutoLogin;
private String textResourcesTitle;
private String textResourcesAbout;
private String textResourcesHelp;
private RegisterPanel registerPanelInstance;
private OptionScreen optionScreenInstance;
private Settings optionScreenSettings;
private ScreenManager navigatorManager;
/**
 * The navigator pair comes in the same order as clears(63): manager first, then instance.
 */
private Navigator navigatorInstance;
private int controllerState;
private Image controllerCardImage;
private int controllerCardWidth;
private int controllerCardHeight;
private int controllerOffsetX;
private int controllerOffsetY;
private int controllerSpacing;
private int controllerColumns;
private int controllerRows;
private Tile[] controllerTiles;
/**
 * The last field group, matching index 65, the highest case in both switches.
 */
private ExitDialog exitDialogInstance;

public Static()
{
// Every instance gets the same class-level Vector reference, so indexes registered through
// regClass are seen through that one object.
super(Static.staticvector);
}

/**
 * Called from a class's static block, as GameMidlet does with 32, so it runs when that class is
 * initialized. The index is wrapped in an Integer because Vector holds only objects, so 32 is
 * stored as new Integer(32).
 */
public static void regClass(int classIndex)
{
   staticvector.addElement(new Integer(classIndex));
}

/**
 * Each case calls exactly one class's cinitclone and then breaks, so one index never starts setup
 * for two classes. The numbering must match clears: if one switch gets a case inserted and the
 * other does not, re-initializing and clearing the same index would touch different classes.
 */
public final void cinitclones(int classIndex)
{
    switch(classIndex)
    {
        case 0:
            InfoPanel.cinitclone();
            break;
        case 1:
            Overlay.cinitclone();
            break;
        case 2:
            Font.cinitclone();
            break;
        case 3:
            BytePacketSender.cinitclone();
            break;
        case 4:
            PacketSender.cinitclone();
            break;
        case 5:
            GuildMenu.cinitclone();
            break;
        case 6:
            GameCanvas.cinitclone();
            break;
        case 7:
            Sprite.cinitclone();
            break;
        case 8:
            ProfilePanel.cinitclone();
            break;
        case 9:
            ShopPanel.cinitclone();
            break;
        case 10:
            ChargePanel.cinitclone();
            break;
        case 11:
            TextInput.cinitclone();
            break;
        case 12:
            LoginPanel.cinitclone();
            break;
        case 13:
            Slot.cinitclone();
            break;
        case 14:
            ButtonBar.cinitclone();
            break;
        case 15:
            ConfirmDialog.cinitclone();
            break;
        case 16:
            MainScreen.cinitclone();
            break;
        case 17:
            StatusBar.cinitclone();
            break;
        case 18:
            ScreenLayout.cinitclone();
            break;
        case 19:
            ConfigPanel.cinitclone();
            break;
        case 20:
            BaseScreen.cinitclone();
            break;
        case 21:
            InviteDialog.cinitclone();
            break;
        case 22:
            ServerConfig.cinitclone();
            break;
        case 23:
            AvatarPanel.cinitclone();
            break;
        case 24:
            RoomList.cinitclone();
            break;
        case 25:
            Storage.cinitclone();
            break;
        case 26:
            FriendPanel.cinitclone();
            break;
        case 27:
            ScrollPanel.cinitclone();
            break;
        case 28:
            MailPanel.cinitclone();
            break;
        case 29:
            NewsPanel.cinitclone();
            break;
        case 30:
            MessageHandler.cinitclone();
            break;
        case 31:
            // GameMidlet.cinitclone sets serverHost and pendingMessage to "", soundEnabled to true
            // and retryCount to 3. It leaves serverPort, the two bytes, gameCore, instance and
            // user as they were.
            GameMidlet.cinitclone();
            break;
        case 32:
            ListMenu.cinitclone();
            break;
        case 33:
            ProgressBar.cinitclone();
            break;
        case 34:
            GameData.cinitclone();
            break;
        case 35:
            RankingPanel.cinitclone();
            break;
        case 36:
            GameBoard.cinitclone();
            break;
        case 37:
            HelpScreen.cinitclone();
            break;
        case 38:
            ArrangeScreen.cinitclone();
            break;
        case 39:
            ChatLog.cinitclone();
            break;
        case 40:
            ArrangementSender.cinitclone();
            break;
        case 41:
            EmoticonPanel.cinitclone();
            break;
        case 42:
            ResultPanel.cinitclone();
            break;
        case 43:
            NetworkClient.cinitclone();
            break;
        case 44:
            TableScreen.cinitclone();
            break;
        case 45:
            SelectPanel.cinitclone();
            break;
        case 46:
            MainController.cinitclone();
            break;
        case 47:
            LookupTable.cinitclone();
            break;
        case 48:
            ScreenManager.cinitclone();
            break;
        case 49:
            IconPanel.cinitclone();
            break;
        case 50:
            NoticePanel.cinitclone();
            break;
        case 51:
            LoadingScreen.cinitclone();
            break;
        case 52:
            // Game's static defaults come only from its own cinitclone. The controller that
            // GameMidlet's constructor installs is set outside this switch.
            Game.cinitclone();
            break;
        case 53:
            ListScreen.cinitclone();
            break;
        case 54:
            LobbyScreen.cinitclone();
            break;
        case 55:
            ResultScreen.cinitclone();
            break;
        case 56:
            ToastMessage.cinitclone();
            break;
        case 57:
            ChatMenu.cinitclone();
            break;
        case 58:
            ImageCache.cinitclone();
            break;
        case 59:
            Settings.cinitclone();
            break;
        case 60:
            TextResources.cinitclone();
            break;
        case 61:
            RegisterPanel.cinitclone();
            break;
        case 62:
            OptionScreen.cinitclone();
            break;
        case 63:
            Navigator.cinitclone();
            break;
        case 64:
            Controller.cinitclone();
            break;
        // 65 is the highest index handled, and ExitDialog holds it in both switches; any larger or
        // negative index falls through the switch with no effect.
        case 65:
            ExitDialog.cinitclone();
            break;
    }
}

/**
 * For the class with the given index, every static field listed is set to its type's default: null
 * for objects and arrays, 0 for int, long and byte, and false for booleans. Arrays are nulled
 * rather than emptied or zeroed, so code that indexes them needs them assigned again first.
 * Nulling an instance field drops only this static reference.
 */
public final void clears(int classIndex)
{
    switch(classIndex)
    {
        case 0:
            // Single-field reset: only the shared panel instance is dropped, and InfoPanel has
            // nothing else listed here.
            InfoPanel.instance = null;
            break;
        case 1:
            // Overlay loses its position, its size, its three counters (frame, timer, duration)
            // and its image, and visible becomes false. All nine listed statics end at defaults
            // together.
            Overlay.posX = 0;
            Overlay.posY = 0;
            Overlay.width = 0;
            Overlay.height = 0;
            Overlay.frame = 0;
            Overlay.timer = 0;
            Overlay.duration = 0;
            Overlay.image = null;
            Overlay.visible = false;
            break;
        case 2:
            // All eight font slots are nulled, from normal through digits. Text drawing that reads
            // them needs fonts assigned again first.
            Font.normal = null;
            Font.bold = null;
            Font.small = null;
            Font.smallBold = null;
            Font.large = null;
            Font.largeBold = null;
            Font.title = null;
            Font.digits = null;
            break;
        case 3:
            BytePacketSender.instance = null;
            break;
        case 4:
            PacketSender.instance = null;
            break;
        case 5:
            GuildMenu.instance = null;
            GuildMenu.guildInfo = null;
            break;
        case 6:
            GameCanvas.instance = null;
            break;
        case 7:
            // The four single images and the three arrays, including the 2D largeImages and
            // frameSizes, are dropped as whole references.
            Sprite.backImage = null;
            Sprite.frontImage = null;
            Sprite.selectImage = null;
            Sprite.shadowImage = null;
            Sprite.smallImages = null;
            Sprite.largeImages = null;
            Sprite.frameSizes = null;
            break;
        case 8:
            ProfilePanel.instance = null;
            break;
        case 9:
            ShopPanel.instance = null;
            break;
        case 10:
            ChargePanel.instance = null;
            break;
        case 11:
            // Resets the caret, the length limit, the case flag, the last key and the key index to
            // 0 or false. It nulls the four key-map arrays, the canvas and MIDlet references and
            // the 2D keyTimes table.
            TextInput.caretPos = 0;
            TextInput.maxLength = 0;
            TextInput.lowerKeys = null;
            TextInput.upperKeys = null;
            TextInput.digitKeys = null;
            TextInput.symbolKeys = null;
            TextInput.upperCase = false;
            TextInput.lastKey = 0;
            TextInput.keyIndex = 0;
            TextInput.canvas = null;
            TextInput.midlet = null;
            TextInput.keyTimes = null;
            break;
        case 12:
            LoginPanel.instance = null;
            break;
        case 13:
            // Only the image array is listed for Slot; any Slot objects held elsewhere, such as
            // GameMidlet.user, are reset under their own index.
            Slot.images = null;
            break;
        case 14:
            ButtonBar.instance = null;
            ButtonBar.buttons = null;
            ButtonBar.background = null;
            ButtonBar.highlight = null;
            break;
        case 15:
            ConfirmDialog.instance = null;
            break;
        case 16:
            // Besides the labels, images and five buttons, bottomBarHeight is the one number here
            // and goes to 0.
            MainScreen.menuLabels = null;
            MainScreen.background = null;
            MainScreen.logoImage = null;
            MainScreen.bottomBarImage = null;
            MainScreen.checkIcons = null;
            MainScreen.messageIcons = null;
            MainScreen.checkButton = null;
            MainScreen.iconBigButton = null;
            MainScreen.iconSmallButton = null;
            MainScreen.playBigButton = null;
            MainScreen.playSmallButton = null;
            MainScreen.bottomBarHeight = 0;
            break;
        case 17:
            StatusBar.instance = null;
            break;
        case 18:
            // Every layout measure becomes 0, including screen size, centre, header, footer, line
            // height, margins, content size and padding, and the layout instance is nulled.
            ScreenLayout.screenWidth = 0;
            ScreenLayout.screenHeight = 0;
            ScreenLayout.centerX = 0;
            ScreenLayout.centerY = 0;
            ScreenLayout.headerHeight = 0;
            ScreenLayout.footerHeight = 0;
            ScreenLayout.lineHeight = 0;
            ScreenLayout.instance = null;
            ScreenLayout.marginLeft = 0;
            ScreenLayout.marginTop = 0;
            ScreenLayout.contentWidth = 0;
            ScreenLayout.contentHeight = 0;
            ScreenLayout.padding = 0;
            break;
        case 19:
            ConfigPanel.instance = null;
            break;
        case 20:
            // The largest single reset after Game. Screen state bytes, key code and repeat, both
            // timestamps and the tick go to 0. The dialogs Vector, the key-state array, the frame
            // and tile arrays, the images, the back button and the menu tables are all nulled.
            BaseScreen.current = null;
            BaseScreen.state = 0;
            BaseScreen.nextState = 0;
            BaseScreen.keyCode = 0;
            BaseScreen.keyRepeat = 0;
            BaseScreen.dialogs = null;
            BaseScreen.keyStates = null;
            BaseScreen.lastTime = 0;
            BaseScreen.startTime = 0;
            BaseScreen.tick = 0;
            BaseScreen.leftFrame = null;
            BaseScreen.rightFrame = null;
            BaseScreen.topTiles = null;
            BaseScreen.bottomTiles = null;
            BaseScreen.leftTiles = null;
            BaseScreen.rightTiles = null;
            BaseScreen.titleImage = null;
            BaseScreen.backgroundImage = null;
            BaseScreen.borderImage = null;
            BaseScreen.backButton = null;
            BaseScreen.iconImages = null;
            BaseScreen.arrowImages = null;
            BaseScreen.titleWidth = 0;
            BaseScreen.titleHeight = 0;
            BaseScreen.menuItems = null;
            BaseScreen.menuBounds = null;
            break;
        case 21:
            InviteDialog.instance = null;
            break;
        case 22:
            // loaded is set back to false and returnScreen to null.
            ServerConfig.loaded = false;
            ServerConfig.returnScreen = null;
            break;
        case 23:
            AvatarPanel.instance = null;
            // Resets the panel instance along with its avatar image and the four avatar placement
            // values.
            AvatarPanel.avatar = null;
            AvatarPanel.avatarX = 0;
            AvatarPanel.avatarY = 0;
            AvatarPanel.avatarWidth = 0;
            AvatarPanel.avatarHeight = 0;
            break;
        case 24:
            RoomList.instance = null;
            break;
        case 25:
            // Storage also loses its Random, so the random source must be created again before
            // anything draws from it through Storage.random.
            Storage.image = null;
            Storage.random = null;
            Storage.keys = null;
            Storage.values = null;
            Storage.offsets = null;
            break;
        case 26:
            FriendPanel.instance = null;
            break;
        case 27:
            ScrollPanel.instance = null;
            // The panel instance goes to null, and its position, size, offset and maxOffset all
            // become 0.
            ScrollPanel.x = 0;
            ScrollPanel.y = 0;
            ScrollPanel.width = 0;
            ScrollPanel.height = 0;
            ScrollPanel.offset = 0;
            ScrollPanel.maxOffset = 0;
            break;
        case 28:
            MailPanel.instance = null;
            break;
        case 29:
            // The news text lines are dropped together with the panel instance.
            NewsPanel.lines = null;
            NewsPanel.instance = null;
            break;
        case 30:
            MessageHandler.instance = null;
            break;
        case 31:
            // This writes different values from GameMidlet.cinitclone: serverHost and
            // pendingMessage become null rather than "", soundEnabled becomes false rather than
            // true, and retryCount becomes 0 rather than 3. instance and gameCore, which the
            // constructor fills, are nulled too.
            GameMidlet.serverHost = null;
            GameMidlet.serverPort = 0;
            GameMidlet.byteA = 0;
            GameMidlet.byteB = 0;
            GameMidlet.soundEnabled = false;
            GameMidlet.pendingMessage = null;
            GameMidlet.retryCount = 0;
            GameMidlet.gameCore = null;
            GameMidlet.instance = null;
            GameMidlet.user = null;
            break;
        case 32:
            // Resets the six ListMenu scroll values (offset, base, step, width, maximum and
            // target) to 0.
            ListMenu.scrollOffset = 0;
            ListMenu.scrollBase = 0;
            ListMenu.scrollStep = 0;
            ListMenu.screenWidth = 0;
            ListMenu.maxScroll = 0;
            ListMenu.scrollTarget = 0;
            break;
        case 33:
            ProgressBar.instance = null;
            // Both flags go to false along with the instance.
            ProgressBar.full = false;
            ProgressBar.visible = false;
            break;
        case 34:
            // The card tables, from ranks to frames, and the position and bounds arrays are
            // nulled, while count and total go to 0.
            GameData.ranks = null;
            GameData.suits = null;
            GameData.types = null;
            GameData.flags = null;
            GameData.scores = null;
            GameData.bonuses = null;
            GameData.offsets = null;
            GameData.sizes = null;
            GameData.colors = null;
            GameData.frames = null;
            GameData.count = 0;
            GameData.total = 0;
            GameData.positions = null;
            GameData.bounds = null;
            break;
        case 35:
            RankingPanel.instance = null;
            break;
        case 36:
            GameBoard.instance = null;
            // Turn, phase, timer, selected index, dealer and winner go to 0. The hands, the action
            // button, the table image and the four frames are nulled.
            GameBoard.turn = 0;
            GameBoard.phase = 0;
            GameBoard.timer = 0;
            GameBoard.selectedIndex = 0;
            GameBoard.hands = null;
            GameBoard.actionButton = null;
            GameBoard.tableImage = null;
            GameBoard.topFrame = null;
            GameBoard.bottomFrame = null;
            GameBoard.leftFrame = null;
            GameBoard.rightFrame = null;
            GameBoard.dealer = 0;
            GameBoard.winner = 0;
            break;
        case 37:
            HelpScreen.instance = null;
            break;
        case 38:
            ArrangeScreen.instance = null;
            break;
        case 39:
            // ChatLog's five scroll values (target, position, velocity, acceleration and maximum)
            // become 0.
            ChatLog.scrollTarget = 0;
            ChatLog.scrollPos = 0;
            ChatLog.scrollVel = 0;
            ChatLog.scrollAccel = 0;
            ChatLog.maxScroll = 0;
            break;
        case 40:
            ArrangementSender.instance = null;
            break;
        case 41:
            EmoticonPanel.instance = null;
            // The sheet and image array are nulled, and selected, count and cellSize become 0.
            EmoticonPanel.emoticonSheet = null;
            EmoticonPanel.images = null;
            EmoticonPanel.selected = 0;
            EmoticonPanel.count = 0;
            EmoticonPanel.cellSize = 0;
            break;
        case 42:
            ResultPanel.instance = null;
            break;
        case 43:
            // Along with the client instance, debugMode goes back to false.
            NetworkClient.instance = null;
            NetworkClient.debugMode = false;
            break;
        case 44:
            // TableScreen keeps a current screen rather than an instance, and its pendingText is
            // also dropped.
            TableScreen.current = null;
            TableScreen.pendingText = null;
            break;
        case 45:
            SelectPanel.instance = null;
            // The titles and values arrays are nulled, and the selection, scroll, visible count
            // and item height become 0.
            SelectPanel.titles = null;
            SelectPanel.values = null;
            SelectPanel.selectedIndex = 0;
            SelectPanel.scrollOffset = 0;
            SelectPanel.visibleCount = 0;
            SelectPanel.itemHeight = 0;
            break;
        case 46:
            MainController.instance = null;
            break;
        case 47:
            // The whole lookup array is dropped.
            LookupTable.values = null;
            break;
        case 48:
            ScreenManager.screen = null;
            break;
        case 49:
            IconPanel.instance = null;
            IconPanel.icons = null;
            break;
        case 50:
            NoticePanel.instance = null;
            break;
        case 51:
            LoadingScreen.instance = null;
            LoadingScreen.logo = null;
            LoadingScreen.progressImage = null;
            LoadingScreen.spinner = null;
            break;
        case 52:
            // Nulls the instance, the controller, the input, the menu, the loader, the banner, the
            // session, the account, the exit command, the lock, the three key arrays and the three
            // Vectors. The counters go to 0, and running, paused, loggedIn, inGame, vibrateOn and
            // waiting become false. Game.controller is the field that GameMidlet's constructor
            // sets to a MainController.
            Game.instance = null;
            Game.running = false;
            Game.keyPressed = null;
            Game.keyReleased = null;
            Game.keyHeld = null;
            Game.paused = false;
            Game.loggedIn = false;
            Game.screenWidth = 0;
            Game.screenHeight = 0;
            Game.matchId = 0;
            Game.userId = 0;
            Game.money = 0;
            Game.level = 0;
            Game.exp = 0;
            Game.roomId = 0;
            Game.tableId = 0;
            Game.inGame = false;
            Game.vibrateOn = false;
            Game.controller = null;
            Game.input = null;
            Game.listMenu = null;
            Game.loader = null;
            Game.banner = null;
            Game.session = null;
            Game.messages = null;
            Game.messageIndex = 0;
            Game.messageCount = 0;
            Game.pendingTasks = null;
            Game.overlay = null;
            Game.account = null;
            Game.waiting = false;
            Game.exitCommand = null;
            Game.lock = null;
            Game.events = null;
            break;
        case 53:
            ListScreen.instance = null;
            ListScreen.model = null;
            break;
        case 54:
            LobbyScreen.instance = null;
            // The lobby background image and its Random are dropped with the instance.
            LobbyScreen.background = null;
            LobbyScreen.random = null;
            break;
        case 55:
            ResultScreen.instance = null;
            break;
        case 56:
            ToastMessage.instance = null;
            break;
        case 57:
            ChatMenu.instance = null;
            break;
        case 58:
            ImageCache.instance = null;
            // Both the cache instance and its cache Vector are nulled, not emptied.
            ImageCache.cache = null;
            break;
        case 59:
            // All three settings flags become false.
            Settings.soundOn = false;
            Settings.vibrateOn = false;
            Settings.autoLogin = false;
            break;
        case 60:
            // The three text strings become null, not empty strings.
            TextResources.title = null;
            TextResources.about = null;
            TextResources.help = null;
            break;
        case 61:
            RegisterPanel.instance = null;
            break;
        case 62:
            OptionScreen.instance = null;
            // The option screen instance and its Settings reference are both dropped.
            OptionScreen.settings = null;
            break;
        case 63:
            Navigator.manager = null;
            Navigator.instance = null;
            break;
        case 64:
            // Controller's state and grid values (card size, offsets, spacing, columns and rows)
            // become 0, and its card image and tile array are nulled.
            Controller.state = 0;
            Controller.cardImage = null;
            Controller.cardWidth = 0;
            Controller.cardHeight = 0;
            Controller.offsetX = 0;
            Controller.offsetY = 0;
            Controller.spacing = 0;
            Controller.columns = 0;
            Controller.rows = 0;
            Controller.tiles = null;
            break;
        case 65:
            // The final case: only the exit dialog instance is cleared.
            ExitDialog.instance = null;
            break;
    }
}
}
