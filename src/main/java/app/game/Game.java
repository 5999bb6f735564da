/*
 * One thread drives the game: run calls update, then asks the canvas to repaint, about every 50
 * ms. update gives the frame to just one of the dialog, menu, current screen or splash controller,
 * then updates every layer and floating text, then clears the per-frame input flags. paint draws
 * the screen or controller, then the layers and floating texts, and last any dialog and the menu.
 * Canvas events fill 14-slot key arrays and the pointer fields between frames. update, paint and
 * the input handlers all lock this one Game, so input never changes in the middle of a frame.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The engine: screen size, the update/paint loop, key and pointer state, the current screen,
// the dialogs, the menu, the overlays and the renderer (skin).
public final class Game implements Screen, Runnable {
    public static final int STATE_ACCOUNT = 1;
    public static Game instance;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    // frames run so far
    public static int frameCount;
    public static int state;
    public static Renderer skin;
    public static ListMenu menu;
    public static Dialog dialog;
    public static InputDialog inputDialog;
    // the dialog open over the current screen, or null
    public static Panel currentDialog;
    public static Panel currentScreen;
    // the splash, until the login form is shown
    public static MainController controller;
    public static Layer overlay;
    public static Vector layers;
    public static Vector floatingTexts;
    // key indices: 2 up, 4 left, 6 right, 8 down, 5 fire, 10 '*', 11 '#', 12 left soft key, 13 right soft key
    public static boolean[] keyPressed;
    /**
     * Shares one array with keyPressed, so both names see the same flags; a flag is true only for
     * the frame in which its key went down.
     */
    public static boolean[] pressedKeys;
    /**
     * Stays true across frames until the key comes up; clearInput leaves it alone.
     */
    public static boolean[] keyHeld;
    public static boolean[] keyReleased;
    /**
     * Same array as keyReleased; true for the frame in which a key came up or a soft key area was
     * tapped.
     */
    public static boolean[] releasedKeys;
    public static boolean touchMode;
    public static boolean isTouch;
    public static boolean pointerDragging;
    public static boolean isDragging;
    public static boolean pointerReleased;
    public static boolean isTapped;
    public static int pointerX;
    public static int pointerY;
    public static int pointerPressY;
    public static int dragStartY;
    // the connection type: Wifi (true) or GPRS, and whether the login menu offers the choice
    public static boolean wifi;
    public static boolean showConnectionStatus;
    public static int messageTimer;
    public static int cardOffsetY;
    public static boolean running;
    public static boolean paused;
    public static boolean loggedIn;
    public static int matchId;
    public static int userId;
    public static int money;
    public static int level;
    public static int exp;
    public static int roomId;
    public static int tableId;
    public static boolean inGame;
    public static boolean vibrateOn;
    public static Object input;
    public static Object listMenu;
    public static Object loader;
    public static Object banner;
    public static Object session;
    public static Object messages;
    public static int messageIndex;
    public static int messageCount;
    public static Object pendingTasks;
    public static Object account;
    public static boolean waiting;
    public static Object exitCommand;
    public static Object lock;
    public static Object events;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        keyPressed = pressedKeys = new boolean[14];
        keyHeld = new boolean[14];
        keyReleased = releasedKeys = new boolean[14];
        layers = new Vector();
        floatingTexts = new Vector();
        showConnectionStatus = true;
    }

    public final void init() {
        instance = this;
        GameCanvas canvas = GameCanvas.instance;
        screenWidth = canvas.getScreenWidth();
        screenHeight = canvas.getScreenHeight();
        centerX = screenWidth >> 1;
        centerY = screenHeight >> 1;
        touchMode = isTouch = canvas.hasPointerEvents();
        // the renderer loads its images for this screen size
        skin = new MainScreen();
        menu = new ListMenu();
        dialog = new Dialog();
        // The message, status and confirm calls below all reuse this one dialog, so showing one
        // replaces any that is still open.
        inputDialog = new InputDialog();
        overlay = ChatScreen.getInstance();
        canvas.setScreen(this);
        running = true;
        new Thread(this).start();
    }

    // after the splash: the login form becomes the current screen
    public final void start() {
        // update and paint use the controller only while no screen is current, so clearing it
        // drops the splash for good.
        controller = null;
        state = STATE_ACCOUNT;
        // the account kept at a login with "Lưu mật khẩu" ticked fills the form
        GameContext form = GameContext.getInstance();
        // The saved record is the name, a newline, then the password, in UTF-8; for example
        // "an\nabc" fills the name "an" and the password "abc".
        byte[] saved = Storage.load("account");
        if (saved != null) {
            try {
                String account = new String(saved, "UTF-8");
                int end = account.indexOf('\n');
                form.nameInput.setText(account.substring(0, end));
                form.passwordInput.setText(account.substring(end + 1));
                form.rememberFlag = true;
            } catch (java.io.UnsupportedEncodingException e) {
            }
        }
        form.show();
    }

    public final void run() {
        while (running) {
            long started = System.currentTimeMillis();
            synchronized (this) {
                update();
            }
            GameCanvas.instance.repaint();
            // Each frame aims at 50 ms, with at least 10 ms of sleep. For example, a 35 ms update
            // sleeps 15 ms and a 48 ms one sleeps 10 ms.
            long rest = 50 - (System.currentTimeMillis() - started);
            try {
                Thread.sleep(rest > 10 ? rest : 10);
            } catch (InterruptedException e) {
                // An interrupt ends the loop without clearing running.
                return;
            }
        }
    }

    private void update() {
        ++frameCount;
        // Order of precedence: an open dialog takes the frame before the menu, and the menu before
        // the screen.
        if (currentDialog != null) {
            currentDialog.update();
        } else if (menu.visible) {
            menu.update();
        } else if (currentScreen != null) {
            currentScreen.update();
        } else if (controller != null) {
            controller.update();
        }
        // Walking backwards keeps the loop correct if an entry is removed during its own update.
        for (int i = layers.size() - 1; i >= 0; --i) {
            ((Layer) layers.elementAt(i)).update();
        }
        for (int i = floatingTexts.size() - 1; i >= 0; --i) {
            ((FloatingText) floatingTexts.elementAt(i)).update();
        }
        // Clearing after every handler has run makes each press count for exactly one frame.
        clearInput();
    }

    // the keys and taps of this frame are used up
    public static void clearInput() {
        for (int i = 0; i < 14; ++i) {
            pressedKeys[i] = false;
            releasedKeys[i] = false;
        }
        pointerReleased = isTapped = false;
    }

    public final synchronized void paint(Graphics g) {
        // Unlike in update, the screen is painted even under a dialog or the menu, and those are
        // drawn over it.
        if (currentScreen != null) {
            currentScreen.paint(g);
        } else if (controller != null) {
            controller.paint(g);
        }
        for (int i = 0; i < layers.size(); ++i) {
            g.setClip(0, 0, screenWidth, screenHeight);
            ((Layer) layers.elementAt(i)).paint(g);
        }
        // Drops any translation a screen or layer left, so the floating texts, dialog and menu are
        // drawn in screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < floatingTexts.size(); ++i) {
            ((FloatingText) floatingTexts.elementAt(i)).paint(g);
        }
        if (currentDialog != null) {
            currentDialog.paint(g);
        }
        if (menu.visible) {
            paintMenu(g);
        }
    }

    // the menu's box over the bottom left, its rows scrolled by ListMenu.scrollOffset, the selected row marked
    private static void paintMenu(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        skin.drawPanel(g, menu.x, menu.y, menu.width, menu.height);
        for (int i = 0; i < menu.items.size(); ++i) {
            // Row i sits i item heights below the top, less the scroll. For example, with
            // itemHeight 20 and scroll 40, row 3 lands at menu.y + 22.
            int rowY = menu.y + 2 + i * Panel.itemHeight - ListMenu.scrollOffset;
            // Only rows wholly inside the box are drawn; rows that are partly visible are skipped
            // rather than clipped.
            if (rowY >= menu.y && rowY + Panel.itemHeight <= menu.y + menu.height) {
                skin.drawInfoRow(g, i == menu.selected, menu.x + 2, rowY, menu.width - 4, Panel.itemHeight,
                        menu.x + 6, rowY + 2, ((Button) menu.items.elementAt(i)).label);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
        }
    }

    public final synchronized void keyPressed(int keyCode) {
        // a key typed into a text field is not also a command
        TextInput.lastKey = 0;
        if (currentDialog != null) {
            currentDialog.handleKey(keyCode);
        } else if (!menu.visible && currentScreen != null) {
            currentScreen.handleKey(keyCode);
        }
        int index = keyIndex(keyCode);
        // The dialog or screen sees the key first. The key is flagged only if no text field took
        // it, that is, if lastKey is still 0. While the menu is open, no handler gets the key, but
        // it is still flagged for menu.update.
        if (index >= 0 && TextInput.lastKey == 0) {
            pressedKeys[index] = true;
            keyHeld[index] = true;
        }
    }

    public final synchronized void keyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keyHeld[index] = false;
            releasedKeys[index] = true;
        }
    }

    private static int keyIndex(int keyCode) {
        // Digit keys map to their own value, so '2', '4', '5', '6' and '8' share indices with the
        // directions and fire; pressing 2 counts as up.
        if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
        }
        switch (keyCode) {
            case '*':
                return 10;
            case '#':
                return 11;
            case -6:
                return 12;
            case -7:
                return 13;
        }
        // A code the canvas rejects, or an action with no index, gives -1, and the key handlers
        // ignore -1.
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
        return -1;
    }

    public final synchronized void pointerPressed(int x, int y) {
        pointerX = x;
        // A press only records the position; the tap itself is handled on release.
        pointerY = pointerPressY = dragStartY = y;
    }

    // a tap ends on release; on the soft key areas it is that soft key
    public final synchronized void pointerReleased(int x, int y) {
        pointerDragging = isDragging = false;
        pointerReleased = isTapped = true;
        pointerX = x;
        pointerY = y;
        // A release inside the 40 by 22 box at the first key area counts as the left soft key, and
        // at the third as the right. For example, with the first area at (0, 300), a release at
        // (39, 321) hits and one at (40, 300) misses.
        releasedKeys[12] = isPointerIn(Panel.keyAreas[0].x, Panel.keyAreas[0].y, 40, 22);
        releasedKeys[13] = isPointerIn(Panel.keyAreas[2].x, Panel.keyAreas[2].y, 40, 22);
    }

    public final synchronized void pointerDragged(int x, int y) {
        pointerDragging = isDragging = true;
        pointerX = x;
        pointerY = y;
    }

    /**
     * The left and top edges count as inside, the right and bottom edges as outside.
     */
    public static boolean isPointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    // the grid row under the pointer, counted from originY
    public static int pointerRow(int originY, int size) {
        // Java division truncates toward zero. For example, with originY 50 and size 20, pointerY
        // 95 gives row 2, and pointerY 45 also gives 0.
        return (pointerY - originY) / size;
    }

    // the grid column under the pointer, counted from originX
    public static int pointerColumn(int originX, int size) {
        return (pointerX - originX) / size;
    }

    public static void reconnect() {
        NetworkClient.getInstance().connect(GameMidlet.serverHost);
    }

    public static void closeDialog() {
        currentDialog = null;
    }

    // closes the panel open over the screen, else the current screen
    public static void closePopup() {
        // Closes only one thing per call: the dialog if one is open, else the screen.
        if (currentDialog != null) {
            closeDialog();
        } else if (currentScreen != null) {
            currentScreen.close();
        }
    }

    public static void showMessage(String text) {
        dialog.show(text, null, new Button("OK", new ClearDialogAction()), null);
        currentDialog = dialog;
    }

    // a text without buttons, while waiting for the server
    public static void showStatus(String text) {
        dialog.show(text, null, null, null);
        currentDialog = dialog;
    }

    public static void showLoading() {
        showStatus("Xin chờ...");
    }

    public static void showConfirm(String text, Action yes) {
        showConfirm(text, yes, new ClearDialogAction());
    }

    public static void showConfirm(String text, Action yes, Action no) {
        // "Có" goes in the first button slot and "Không" in the third; the middle slot stays
        // empty.
        dialog.show(text, new Button("Có", yes), null, new Button("Không", no));
        currentDialog = dialog;
    }

    // money with a dot between each group of three digits
    public static String formatMoney(int amount) {
        String digits = String.valueOf(amount < 0 ? -amount : amount);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); ++i) {
            // A dot goes before each digit that starts a group of three counted from the right.
            // For example, 1234567 gets dots before positions 1 and 4, giving 1.234.567, and -1500
            // gives -1.500.
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return amount < 0 ? "-" + text : text.toString();
    }
}
