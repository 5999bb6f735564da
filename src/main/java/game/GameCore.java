/*
 * Runs the game loop on its own thread about every 50 ms. Each frame updates only the top layer
 * (an open dialog, else an active menu, else the current screen or the loader), then the overlays
 * and floating texts, then clears the one-frame key and pointer flags and asks for a repaint.
 * Canvas input callbacks are synchronized on the same instance as update and paint, so they cannot
 * interleave with either. Static helpers show message, progress and confirm texts in the one
 * shared ChoiceDialog, format money and close popups or screens.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// The engine: screen size, the update/paint loop, key and pointer state, the current screen,
// the dialogs, the menu, the overlays and the renderer.
public final class GameCore implements View, Runnable {
    public static GameCore instance;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int tick;
    public static Renderer renderer;
    public static MessageDialog inputDialog;
    public static ChoiceDialog dialog;
    public static Dialog currentDialog;
    public static ScrollableMenu menu;
    public static Metrics currentScreen;
    public static Metrics startScreen;
    public static AccountScreen loginScreen;
    public static LoadingScreen loader;
    public static ChatMenu chatInput;
    public static ChatScreen chat;
    public static Vector overlays;
    public static Vector floatingTexts;
    public static boolean[] keys;
    public static boolean[] keysHeld;
    public static boolean[] touchKeys;
    public static boolean touchScreen;
    public static boolean dragging;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    // an open dialog or menu is running its action
    static boolean ranFromPopup;
    public static int pointerX;
    public static int pointerY;
    public static int dragStartY;
    public static boolean limited;
    public static boolean networkWifi;
    public static boolean networkInfoEnabled;
    public static int messageTimer;
    public static int anchor;
    public static int resultState;
    public static boolean paused;
    public static Object screenA;
    public static Object screenB;
    public static Object screenC;
    public static boolean ready;
    public static boolean loaded;
    public static int level;
    public static int scoreA;
    public static int scoreB;
    public static int coinsA;
    public static int coinsB;
    public static int lives;
    public static int gems;
    public static int energy;
    public static int stars;
    public static boolean muted;
    public static boolean sound;
    public static Object queue;
    public static Object banner;
    public static Object sprite;
    public static Object frames;
    public static Object flags;
    public static Object grid;
    public static int timer;
    public static Object history;
    public static Object notes;
    public static boolean dirty;
    public static Object cache;
    public static Object store;
    public static Object config;

    static {
        // Registers with the Static registry; cinitclone allocates the 14-slot key arrays and the
        // two lists, and can be rerun to reset them.
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        keys = new boolean[14];
        keysHeld = new boolean[14];
        touchKeys = new boolean[14];
        overlays = new Vector();
        floatingTexts = new Vector();
        networkInfoEnabled = true;
    }

    public final void init() {
        instance = this;
        GameCanvas canvas = GameCanvas.instance;
        screenWidth = canvas.getViewWidth();
        screenHeight = canvas.getViewHeight();
        centerX = screenWidth >> 1;
        centerY = screenHeight >> 1;
        touchScreen = canvas.hasPointerEvents();
        limited = !touchScreen;
        renderer = new MainScreen();
        menu = new ScrollableMenu();
        inputDialog = new MessageDialog();
        dialog = new ChoiceDialog();
        // The view is attached and everything update and paint read is built before the loop
        // thread starts, since both read renderer, menu and dialog without null checks.
        canvas.setView(this);
        new Thread(this).start();
    }

    // after the splash: the login screen is built and becomes the screen the game starts from
    public final void start() {
        chatInput = ChatMenu.getInstance();
        chat = ChatScreen.getInstance();
        loginScreen = new AccountScreen();
        startScreen = loginScreen;
    }

    public final void run() {
        while (true) {
            long started = System.currentTimeMillis();
            synchronized (this) {
                update();
            }
            redraw();
            // The frame budget is 50 ms, with at least 10 ms of sleep: a 20 ms frame sleeps 30 ms,
            // and a 45 ms frame sleeps 10 ms rather than 5.
            long rest = 50 - (System.currentTimeMillis() - started);
            try {
                Thread.sleep(rest > 10 ? rest : 10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void update() {
        ++tick;
        // True during this frame's top-layer update if a dialog or menu was open at its start;
        // popScreen reads it to decide whether to close the screen.
        ranFromPopup = currentDialog != null || menu.active;
        if (currentDialog != null) {
            // Only one layer handles input each frame: an open dialog blocks both the menu and the
            // screen, and an active menu blocks the screen.
            currentDialog.update();
        } else if (menu.active) {
            menu.update();
        } else if (currentScreen != null || loader != null) {
            Metrics screen = currentScreen != null ? currentScreen : loader;
            screen.handleInput();
            screen.update();
        }
        ranFromPopup = false;
        // Counting down means an element removed from its Vector during its own update does not
        // shift any element not yet visited.
        for (int i = overlays.size() - 1; i >= 0; --i) {
            ((DisplayItem) overlays.elementAt(i)).update();
        }
        for (int i = floatingTexts.size() - 1; i >= 0; --i) {
            ((FloatingText) floatingTexts.elementAt(i)).update();
        }
        // Press flags last exactly one frame: keys and touchKeys are cleared after every layer has
        // seen them, while keysHeld stays set until keyReleased.
        for (int i = 0; i < keys.length; ++i) {
            keys[i] = false;
            touchKeys[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
    }

    public final synchronized void paint(Graphics g) {
        // Paint order, back to front: screen or loader, overlays, floating texts, dialog, menu,
        // with the full-screen clip reset before the later layers.
        Metrics screen = currentScreen != null ? currentScreen : loader;
        if (screen != null) {
            screen.paint(g);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < overlays.size(); ++i) {
            ((DisplayItem) overlays.elementAt(i)).render(g);
        }
        for (int i = 0; i < floatingTexts.size(); ++i) {
            ((FloatingText) floatingTexts.elementAt(i)).render(g);
        }
        if (currentDialog != null) {
            g.setClip(0, 0, screenWidth, screenHeight);
            currentDialog.paint(g);
        }
        if (menu.active) {
            paintMenu(g);
        }
    }

    private static void paintMenu(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        renderer.drawBox(g, menu.menuX, menu.menuY, menu.menuWidth, menu.menuHeight);
        int top = menu.menuY + 2;
        for (int i = 0; i < menu.items.size(); ++i) {
            // Rows step down by lineHeight and shift up by ScrollableMenu.scrollX, and only rows
            // wholly inside the box are drawn. With menuY 100, height 60 and lineHeight 20 at no
            // scroll, rows at 102 and 122 show, and the row at 142 would end at 162, past 160, so
            // it is left out.
            int rowY = top + i * Metrics.lineHeight - ScrollableMenu.scrollX;
            if (rowY >= top && rowY + Metrics.lineHeight <= menu.menuY + menu.menuHeight) {
                renderer.drawRow(g, i == menu.selectedIndex, menu.menuX + 2, rowY, menu.menuWidth - 4, Metrics.lineHeight,
                        menu.menuX + 6, rowY + 2, ((Button) menu.items.elementAt(i)).label);
                // The clip is restored after each row, so the next row and any later layer draw on
                // the full screen.
                g.setClip(0, 0, screenWidth, screenHeight);
            }
        }
    }

    public final synchronized void keyPressed(int keyCode) {
        // A dialog takes the key first; the screen gets it only when neither a dialog nor a menu
        // is open.
        if (currentDialog != null) {
            currentDialog.onKey(keyCode);
        } else if (!menu.active && currentScreen != null) {
            currentScreen.onKey(keyCode);
        }
        // A text field that took the key leaves focused set; it is reset here, and the key stays
        // out of keys and keysHeld.
        if (TextField.focused) {
            // the key was typed into a text field
            TextField.focused = false;
            return;
        }
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = true;
            keysHeld[index] = true;
        }
    }

    public final synchronized void keyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keysHeld[index] = false;
        }
    }

    // key indices follow the keypad: 2 up, 4 left, 6 right, 8 down, 5 fire, 10 '*', 11 '#', 12 left soft, 13 right soft
    private static int keyIndex(int keyCode) {
        // Digits, '*', '#' and the two soft-key codes are checked before getGameAction; unmapped
        // codes, and codes getGameAction rejects with IllegalArgumentException, give -1, which
        // both callers ignore.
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
        pointerPressed = true;
        pointerX = x;
        pointerY = y;
        dragStartY = y;
        // Soft-key taps are tested against 40x22 boxes at the first and third softButtons
        // positions; the centre button gets no touch key here.
        touchKeys[12] = hitTest(Metrics.softButtons[0].x, Metrics.softButtons[0].y, 40, 22);
        touchKeys[13] = hitTest(Metrics.softButtons[2].x, Metrics.softButtons[2].y, 40, 22);
    }

    public final synchronized void pointerReleased(int x, int y) {
        pointerReleased = true;
        // A release ends any drag; pointerPressed and pointerReleased last one frame, because
        // update clears them.
        dragging = false;
        pointerX = x;
        pointerY = y;
    }

    public final synchronized void pointerDragged(int x, int y) {
        dragging = true;
        pointerX = x;
        pointerY = y;
    }

    public static boolean hitTest(int x, int y, int width, int height) {
        // The box is half-open: with x 10 and width 40, pointer x 10 to 49 hits and 50 misses.
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    // the grid row under the pointer, counted from originY
    public static int column(int originY, int size) {
        // Integer division of the pointer's y offset from originY by size. With origin 40 and size
        // 20, y 85 gives 2, and any y from 19 pixels above the origin to 19 below it gives 0,
        // because division truncates toward zero.
        return (pointerY - originY) / size;
    }

    // the grid column under the pointer, counted from originX
    public static int row(int originX, int size) {
        // The same on x: with origin 0 and size 30, x 65 gives 2.
        return (pointerX - originX) / size;
    }

    public static void connect() {
        ConnectionManager.getInstance().connect(GameMidlet.host + ":" + GameMidlet.port);
    }

    public static void redraw() {
        GameCanvas.instance.repaint();
    }

    // closes the popup that ran the action: the panel open over the screen (a BaseDialog, which stays open while
    // its button runs), nothing more for a dialog or menu (closed before its action ran), else the current screen
    public static void popScreen() {
        if (currentDialog instanceof BaseDialog) {
            closeDialog();
        } else if (!ranFromPopup && currentScreen != null) {
            currentScreen.close();
        }
    }

    public static void closeDialog() {
        currentDialog = null;
    }

    public static void showMainMenu() {
        closeDialog();
    }

    public static void showMessage(String text) {
        // Message, progress and confirm texts all reuse the one ChoiceDialog, so opening one
        // replaces whatever it was showing.
        dialog.setContent(text, null, null, new Button("OK", new ReturnAction2()));
        currentDialog = dialog;
    }

    public static void showProgress(String text) {
        // With no buttons, the progress text stays until other code replaces or closes the dialog.
        dialog.setContent(text, null, null, null);
        currentDialog = dialog;
    }

    public static void showLoading() {
        showProgress("Xin chờ...");
    }

    public static void showConfirm(String text, Action yes) {
        showConfirm(text, yes, new ReturnAction2());
    }

    public static void showConfirm(String text, Action yes, Action no) {
        dialog.setContent(text, new Button("Có", yes), new Button("Không", no), null);
        currentDialog = dialog;
    }

    // money with a dot between each group of three digits
    public static String formatMoney(int amount) {
        // Dots are placed counting from the right: 1234567 has 7 digits, so dots go before indices
        // 1 and 4, giving 1.234.567; -1000 gives -1.000.
        String digits = String.valueOf(amount < 0 ? -amount : amount);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); ++i) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return amount < 0 ? "-" + text : text.toString();
    }

    public static void vibrate() {
        // The duration is the stored vibrate setting times 100 ms, so a setting of 3 vibrates for
        // 300 ms.
        Display.getDisplay(GameMidlet.instance).vibrate(RecordStore.getSetting("vibrate") * 100);
    }
}
