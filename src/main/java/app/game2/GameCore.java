/*
 * Runs a fixed loop on its own thread. Each frame it advances the counters and sends input to one
 * receiver: the open dialog, else the active menu, else the shown screen or splash. It then
 * updates every overlay and floating text, requests a repaint and clears the one-shot input.
 * update, paint and the key and pointer methods all lock this engine, so input written by the
 * callbacks is read whole by the next update. paint stacks its layers in a fixed order so dialogs
 * and the menu cover the rest. init must run first: it reads the screen size, builds the shared
 * widgets and starts the loop.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The engine: screen size, the update/paint loop, key and pointer state, the screen shown, the dialog
// open over it (currentScreen), the menu, the overlays and the painter. Some values go by more than
// one name in the package's files: those names hold the same value.
public final class GameCore implements Scene, Runnable {
    public static GameCore instance;
    // the engine, started once the splash is over
    public static GameCore timer;
    public static int screenWidth;
    public static int screenHeight;
    public static int width;
    public static int height;
    public static int centerX;
    public static int centerY;
    public static int anchorX;
    public static int anchorY;
    public static int hudX;
    public static int hudY;
    public static int halfWidth;
    public static int halfHeight;
    public static int groundY;
    // frames since the start
    public static int frameCount;
    /**
     * Set to frameCount on every frame, together with frame and tick.
     */
    public static int frameCounter;
    public static int frame;
    public static int tick;
    public static Painter painter;
    public static Painter theme;
    public static MenuList menu;
    public static MessageBox messageBox;
    public static TextInputScreen inputScreen;
    // the dialog open over the screen, null when none is
    public static Dialog currentScreen;
    // the full screen shown, and the splash shown before any is
    public static Screen2 screen;
    public static TimerScreen timerScreen;
    // the login / register form
    public static RegisterScreen scene;
    // overlays (popups, the marquee, counters) and floating texts
    public static Vector screens;
    public static Vector effects;
    // the chat, refreshed after a top-up
    public static Screen2 refreshHandler;
    public static BaseScene waitState;
    public static String toast;
    public static int toastTimer;
    // one-shot keys of this frame (three names, one array), keys held down, soft keys touched
    public static boolean[] keys;
    public static boolean[] keyStates;
    public static boolean[] keyPressed;
    public static boolean[] keyHeld;
    public static boolean[] softKeys;
    /**
     * Both touch flags are true when the canvas reports pointer events.
     */
    public static boolean touch;
    public static boolean touchScreen;
    public static boolean dragging;
    public static boolean pointerDragged;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static int pointerX;
    public static int pointerY;
    public static int pointerStartY;
    public static boolean useWifi;
    public static boolean showConnectionStatus;
    public static int mode;
    public static int gameState;
    public static int state;
    public static int loggedOutState;
    // named by the registry (Static)
    public static boolean initialized;
    public static Object lastScreen;
    public static Object dialogScreen;
    public static boolean keyReleased;
    public static int keyCode;
    public static int lastKey;
    public static int timeout;
    public static boolean running;
    public static boolean loading;
    public static String titleText;
    public static String inputText;
    public static String statusText;
    public static String message;
    public static Vector menuItems;
    public static Vector menuActions;
    public static int selectedIndex;
    public static int scrollOffset;
    public static Image background;
    public static Object loginInfo;
    public static boolean connected;
    public static Image iconImage;
    public static Image logoImage;
    public static String alertText;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        // keys, keyStates and keyPressed are one array, so a write through any of those names is
        // seen through all three; keyHeld and softKeys are separate. Fourteen slots cover every
        // index keyIndex returns, 0 to 13.
        keys = keyStates = keyPressed = new boolean[14];
        keyHeld = new boolean[14];
        softKeys = new boolean[14];
        screens = new Vector();
        effects = new Vector();
        showConnectionStatus = true;
    }

    public final void init() {
        // Every alias of the size and centre below is filled from the canvas at this point.
        instance = timer = this;
        GameCanvas canvas = GameCanvas.instance;
        screenWidth = width = canvas.getScreenWidth();
        screenHeight = height = groundY = canvas.getScreenHeight();
        // The centre is half the size rounded down by the shift: a 176 x 208 screen gives centerX
        // 88 and centerY 104.
        centerX = anchorX = hudX = halfWidth = screenWidth >> 1;
        centerY = anchorY = hudY = halfHeight = screenHeight >> 1;
        touch = touchScreen = canvas.hasPointerEvents();
        painter = theme = new MainMenuView();
        menu = new MenuList();
        messageBox = new MessageBox();
        inputScreen = new TextInputScreen();
        scene = new RegisterScreen();
        canvas.setScreen(this);
        initialized = running = true;
        // Each call to init starts one more loop thread.
        new Thread(this).start();
    }

    // after the splash (the login form is shown): the chat is built, the splash is let go
    public final void start() {
        refreshHandler = ChatScreen.getInstance();
        // With timerScreen null, update and paint use screen alone; while screen is also null, no
        // screen is updated or painted.
        timerScreen = null;
    }

    public final void run() {
        // The loop ends only when its sleep is interrupted; the running flag is not read here.
        while (true) {
            long started = System.currentTimeMillis();
            // update holds the engine's lock, the one paint and the input callbacks take, so a key
            // or tap cannot change state halfway through a frame.
            synchronized (this) {
                update();
            }
            // repaint only asks for a paint; the canvas paints later.
            GameCanvas.instance.repaint();
            // Frames aim at 50 ms: an update taking 30 ms leaves a 20 ms sleep, and one taking 45
            // ms or more still sleeps 10 ms, so other threads get time.
            long rest = 50 - (System.currentTimeMillis() - started);
            try {
                Thread.sleep(rest > 10 ? rest : 10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void update() {
        tick = frame = frameCounter = ++frameCount;
        // Only one receiver gets input per frame: an open dialog blocks the menu and the screen,
        // and an active menu blocks the screen.
        if (currentScreen != null) {
            currentScreen.update();
        } else if (menu.active) {
            menu.handleInput();
        } else if (screen != null || timerScreen != null) {
            // Before any screen is set, the splash takes input and updates.
            Screen2 shown = screen != null ? screen : timerScreen;
            shown.handleInput();
            shown.update();
        }
        // Going from the end means an element that removes itself while updating does not make the
        // loop skip the next one.
        for (int i = screens.size() - 1; i >= 0; --i) {
            ((Screen) screens.elementAt(i)).update();
        }
        for (int i = effects.size() - 1; i >= 0; --i) {
            ((FloatingText) effects.elementAt(i)).update();
        }
        // A toastTimer of 3 hides the toast on the third frame; at 0 the toast is left as it is.
        if (toastTimer > 0 && --toastTimer == 0) {
            toast = null;
        }
        // Input is cleared after everything has read it, so each one-shot key or tap counts for a
        // single frame.
        resetInput();
    }

    /**
     * Layers paint in this order, each over the last: screen or splash, overlays, floating texts,
     * toast, dialog, menu.
     */
    public final synchronized void paint(Graphics g) {
        Screen2 shown = screen != null ? screen : timerScreen;
        if (shown != null) {
            shown.paint(g);
        }
        // Any translation left by the screen is undone, so the overlays draw in screen
        // coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < screens.size(); ++i) {
            ((Screen) screens.elementAt(i)).paint(g);
        }
        for (int i = 0; i < effects.size(); ++i) {
            ((FloatingText) effects.elementAt(i)).paint(g);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        if (toast != null) {
            painter.drawRect(g, 8, 20, screenWidth - 16, Font.normal.getHeight() + 6);
            Font.normal.drawString(g, toast, centerX, 23, 2);
        }
        // The clip is reset again because the overlays and effects may have narrowed it.
        if (currentScreen != null) {
            g.setClip(0, 0, screenWidth, screenHeight);
            currentScreen.paint(g);
        }
        if (menu.active) {
            paintMenu(g);
        }
    }

    private static void paintMenu(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        painter.drawRect(g, menu.x, menu.y, menu.width, menu.height);
        int top = menu.y + 2;
        for (int i = 0; i < menu.items.size(); ++i) {
            // Rows shift up by the scroll, and only a row that lies wholly inside the box is
            // drawn: with itemHeight 20 and scrollPos 40, rows 0 and 1 fall above top and are
            // skipped, and row 2 is drawn at top.
            int rowY = top + i * Screen2.itemHeight - MenuList.scrollPos;
            if (rowY >= top && rowY + Screen2.itemHeight <= menu.y + menu.height) {
                painter.drawList(g, i == menu.selected, menu.x + 2, rowY, menu.width - 4, Screen2.itemHeight,
                        menu.x + 6, rowY + 2, ((Button) menu.items.elementAt(i)).label);
                // The list painter may change the clip, so the clip is reset after each row.
                g.setClip(0, 0, screenWidth, screenHeight);
            }
        }
    }

    public final synchronized void keyPressed(int keyCode) {
        // Zeroed first so that a text field taking this key can mark it by setting lastKey.
        TextField.lastKey = 0;
        // The key goes to the open dialog, else to the screen unless the menu is up.
        if (currentScreen != null) {
            currentScreen.keyInput(keyCode);
        } else if (!menu.active && screen != null) {
            screen.keyInput(keyCode);
        }
        if (TextField.lastKey != 0) {
            // the key was typed into a text field
            return;
        }
        // A key no field took becomes a one-shot press for this frame and is also marked held
        // until released.
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = true;
            keyHeld[index] = true;
        }
    }

    public final synchronized void keyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            // Only the held state clears; the one-shot flag stays until resetInput.
            keyHeld[index] = false;
        }
    }

    // key indices follow the keypad: 2 up, 4 left, 6 right, 8 down, 5 fire, 10 '*', 11 '#', 12 left soft, 13 right soft
    private static int keyIndex(int keyCode) {
        // Digit keys map to their own digit, so 2, 4, 6, 8 and 5 serve as the directions and fire.
        if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
        }
        switch (keyCode) {
            case '*':
                return 10;
            case '#':
                return 11;
            // -6 and -7 map to the left and right soft keys.
            case -6:
                return 12;
            case -7:
                return 13;
        }
        // Other codes go through the canvas's game actions; getGameAction throws
        // IllegalArgumentException for a code that is not a valid key, which ends in -1.
        try {
            switch (GameCanvas.instance.getGameAction(keyCode)) {
                case javax.microedition.lcdui.Canvas.UP:
                    return 2;
                case javax.microedition.lcdui.Canvas.LEFT:
                    return 4;
                case javax.microedition.lcdui.Canvas.FIRE:
                    return 5;
                case javax.microedition.lcdui.Canvas.RIGHT:
                    return 6;
                case javax.microedition.lcdui.Canvas.DOWN:
                    return 8;
            }
        } catch (IllegalArgumentException e) {
        }
        // -1 means no index, and the callers then set no flag.
        return -1;
    }

    public final synchronized void pointerPressed(int x, int y) {
        pointerPressed = true;
        pointerX = x;
        pointerY = y;
        // pointerStartY keeps where the press began while drags move pointerY.
        pointerStartY = y;
        // A tap in the 40 x 22 box at hit area 0 or 2 counts as the left or right soft key for
        // this frame; resetInput clears it like keys.
        softKeys[12] = isPointerIn(Screen2.hitAreas[0].x, Screen2.hitAreas[0].y, 40, 22);
        softKeys[13] = isPointerIn(Screen2.hitAreas[2].x, Screen2.hitAreas[2].y, 40, 22);
    }

    public final synchronized void pointerReleased(int x, int y) {
        pointerReleased = true;
        // A release ends any drag.
        dragging = pointerDragged = false;
        pointerX = x;
        pointerY = y;
    }

    public final synchronized void pointerDragged(int x, int y) {
        dragging = pointerDragged = true;
        pointerX = x;
        pointerY = y;
    }

    // the one-shot keys and pointer events are used up
    public static void resetInput() {
        // keyHeld is left alone, so held keys stay held across frames.
        for (int i = 0; i < keys.length; ++i) {
            keys[i] = false;
            softKeys[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        // The box is half-open: x itself is inside, x + width is not.
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    // the grid row under the pointer, counted from originY
    public static int pointerRow(int originY, int size) {
        // Division truncates toward zero: with originY 20 and size 16, y 55 gives row 2, and y 10,
        // above the origin, still gives row 0.
        return (pointerY - originY) / size;
    }

    // the grid column under the pointer, counted from originX
    public static int pointerColumn(int originX, int size) {
        // The same truncation as pointerRow, so a pointer up to size - 1 pixels left of originX
        // also gives column 0.
        return (pointerX - originX) / size;
    }

    public static void connect() {
        // The address handed on is GameMidlet's host and port joined as host:port.
        SocketClient.getInstance().connect(GameMidlet.host + ":" + GameMidlet.port);
    }

    // closes the dialog open over the screen (a dialog is closed already when its button runs)
    public static void closeDialog() {
        currentScreen = null;
    }

    /**
     * Like reload and resumeGame, this does nothing but close the dialog.
     */
    public static void showMainMenu() {
        closeDialog();
    }

    public static void reload() {
        closeDialog();
    }

    public static void resumeGame() {
        closeDialog();
    }

    public static void showAlert(String text) {
        // The message box is shared, so an alert replaces whatever text and buttons it held; OK
        // runs ContinueAction.
        messageBox.setup(text, null, null, new Button("OK", new ContinueAction()));
        currentScreen = messageBox;
    }

    // a text while the player waits, with no button
    public static void showStatus(String text) {
        // The same shared box as showAlert, set up with no buttons.
        messageBox.setup(text, null, null, null);
        currentScreen = messageBox;
    }

    public static void showLoading() {
        showStatus("Xin chờ...");
    }

    // a short text over the screen for toastTimer frames
    public static void showToast(String text) {
        toast = text;
    }

    public static void showConfirm(String text, Task yes) {
        // 'Không' defaults to ResumeAction.
        showConfirm(text, yes, new ResumeAction());
    }

    public static void showConfirm(String text, Task yes, Task no) {
        // 'Có' and 'Không' take the outer slots, with nothing in the middle.
        messageBox.setup(text, new Button("Có", yes), null, new Button("Không", no));
        currentScreen = messageBox;
    }

    // money with a dot between each group of three digits
    public static String formatMoney(int amount) {
        // The sign is taken off first and put back at the end.
        String digits = String.valueOf(amount < 0 ? -amount : amount);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); ++i) {
            // A dot goes before a digit whenever the digits left, counting that one, are a
            // multiple of three: 1234567 gives 1.234.567, and -5000 gives -5.000.
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return amount < 0 ? "-" + text : text.toString();
    }

    public static void vibrate() {
        // The stored vibrate setting is multiplied by 100 to get milliseconds for Display.vibrate:
        // a setting of 3 vibrates for 300 ms, and 0 gives no vibration.
        Display.getDisplay(GameMidlet.instance).vibrate(Util.loadSetting("vibrate") * 100);
    }
}
