/*
 * Runs the game loop on its own thread at about twenty frames a second. Each frame passes input
 * and update to the open dialog, else the active menu, else the current screen or loader; it then
 * updates layers and effects and asks the canvas to repaint. Canvas events and updates share this
 * object's monitor, so the key and pointer flags set by events are read whole by one update and
 * cleared at its end. Static fields hold the shared screen, dialog and menu state, which init
 * fills before starting the loop.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// The hub: screen size, the update/paint loop, key and pointer state, the current screen,
// the dialogs, the menu, the layers and the painter.
public final class Game implements CanvasHandler, Runnable {
    public static Game state;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int tick;
    public static Painter painter;
    public static ListMenu menu;
    public static Dialog dialog;
    public static DialogScreen inputDialog;
    public static Widget currentDialog;
    public static ImageCache currentScreen;
    /**
     * Takes input, update and paint only while currentScreen is null.
     */
    public static ImageCache loader;
    public static GameState loginScreen;
    public static ChatInput chatInput;
    public static Vector layers = new Vector();
    public static Vector effects = new Vector();
    // key indices follow the keypad: 2 up, 4 left, 6 right, 8 down, 5 fire, 10 '*', 11 '#', 12 left soft, 13 right soft
    public static boolean[] keys = new boolean[14];
    /**
     * Unlike keys, which are cleared every frame, keyHeld stays true from press until release.
     */
    public static boolean[] keyHeld = new boolean[14];
    /**
     * Only indices 12 and 13 are set, by a press on the soft-key touch zones, and they are cleared
     * with keys each frame.
     */
    public static boolean[] touchKeys = new boolean[14];
    public static boolean touchMode;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean dragging;
    // an open dialog or menu is running its action
    static boolean ranFromPopup;
    public static int pointerX;
    public static int pointerY;
    public static int pointerStartY;
    public static boolean wifi;
    public static boolean showNetStatus = true;
    // ticks left before the shown notice closes
    public static int toastTicks;
    // the type of the last packet read
    public static int lastMessage;

    public final void init() {
        state = this;
        GameCanvas canvas = GameCanvas.instance;
        screenWidth = canvas.getViewWidth();
        screenHeight = canvas.getViewHeight();
        centerX = screenWidth >> 1;
        centerY = screenHeight >> 1;
        touchMode = canvas.hasPointerEvents();
        painter = new MainScreen();
        menu = new ListMenu();
        dialog = new Dialog();
        inputDialog = new DialogScreen();
        // The canvas gets this object as its handler before the loop thread starts.
        canvas.setScreen(this);
        new Thread(this).start();
    }

    // after the splash: the chat input and the login screen, where the game starts from
    public final void startRound() {
        chatInput = new ChatInput();
        loginScreen = new GameState();
    }

    public final void run() {
        while (true) {
            long started = System.currentTimeMillis();
            synchronized (this) {
                // Taken under the same lock as the synchronized event handlers, so no key or
                // pointer event lands halfway through an update.
                update();
            }
            endFrame();
            // Each frame aims at 50 ms: if update took 35 ms it sleeps 15, and if it took 45 or
            // more it still sleeps 10.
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
        // Set before dispatch, so goBack called from an action run here can tell that a popup ran
        // it; it is cleared right after.
        ranFromPopup = currentDialog != null || menu.active;
        if (currentDialog != null) {
            currentDialog.update();
        } else if (menu.active) {
            menu.update();
        } else if (currentScreen != null || loader != null) {
            ImageCache screen = currentScreen != null ? currentScreen : loader;
            screen.handleInput();
            screen.update();
        }
        ranFromPopup = false;
        // Walking from the end means an update that removes its own element does not shift the
        // ones still to visit.
        for (int i = layers.size() - 1; i >= 0; --i) {
            ((Layer) layers.elementAt(i)).update();
        }
        for (int i = effects.size() - 1; i >= 0; --i) {
            ((FloatingText) effects.elementAt(i)).update();
        }
        // Counts down only when set: a value of 3 closes the dialog on the third frame.
        if (toastTicks > 0 && --toastTicks == 0) {
            closeDialog();
        }
        // Keys and touch keys are one-frame signals, so whatever this frame's update did not read
        // is dropped; the pointer press and release flags go the same way.
        for (int i = 0; i < keys.length; ++i) {
            keys[i] = false;
            touchKeys[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
    }

    public final synchronized void paint(Graphics g) {
        ImageCache screen = currentScreen != null ? currentScreen : loader;
        if (screen != null) {
            screen.paint(g);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < layers.size(); ++i) {
            ((Layer) layers.elementAt(i)).paint(g);
        }
        for (int i = 0; i < effects.size(); ++i) {
            ((FloatingText) effects.elementAt(i)).paint(g);
        }
        // The overlays draw after the screen with a full-screen clip, so none inherits a clip set
        // earlier.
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
        painter.drawBorder(g, menu.x, menu.y, menu.width, menu.height);
        int top = menu.y + 2;
        for (int i = 0; i < menu.items.size(); ++i) {
            int rowY = top + i * ImageCache.rowHeight - ListMenu.scrollOffset;
            // Rows move up by the shared scroll offset, and only rows lying wholly inside the box
            // are drawn: with menu.y 100, height 60 and rows 20 high, rows at 102 and 122 draw,
            // while 142 would end at 162 and is skipped.
            if (rowY >= top && rowY + ImageCache.rowHeight <= menu.y + menu.height) {
                painter.drawButton(g, i == menu.selectedIndex, menu.x + 2, rowY, menu.width - 4, ImageCache.rowHeight,
                        menu.x + 6, rowY + 2, ((MenuItem) menu.items.elementAt(i)).label);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
        }
    }

    public final synchronized void keyPressed(int keyCode) {
        if (currentDialog != null) {
            currentDialog.keyPressed(keyCode);
        } else if (!menu.active && currentScreen != null) {
            currentScreen.keyPressed(keyCode);
        }
        if (Record.typed) {
            // the key was typed into a text field
            Record.typed = false;
            return;
        }
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = true;
            keyHeld[index] = true;
        }
    }

    public final synchronized void keyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keyHeld[index] = false;
        }
    }

    private static int keyIndex(int keyCode) {
        // Digits map to their own index first, so keypad 2 and the up arrow both set index 2, and
        // likewise 4, 5, 6 and 8.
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
        // getGameAction throws IllegalArgumentException for a code the device does not know, which
        // ends as -1 like any unmapped key.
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
        pointerStartY = y;
        // A press inside the 40 by 22 box at touch zone 0 or 2 counts as the left or right soft
        // key for this frame.
        touchKeys[12] = isTouchIn(ImageCache.touchZones[0].x, ImageCache.touchZones[0].y, 40, 22);
        touchKeys[13] = isTouchIn(ImageCache.touchZones[2].x, ImageCache.touchZones[2].y, 40, 22);
    }

    public final synchronized void pointerReleased(int x, int y) {
        pointerReleased = true;
        dragging = false;
        pointerX = x;
        pointerY = y;
    }

    public final synchronized void pointerDragged(int x, int y) {
        dragging = true;
        pointerX = x;
        pointerY = y;
    }

    public static boolean isTouchIn(int x, int y, int width, int height) {
        // Left and top edges are inside, right and bottom edges outside: x 10 and width 40 cover
        // 10 to 49.
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    // the grid row under the pointer, counted from originY
    public static int pointerRow(int originY, int size) {
        // Integer division truncates toward zero, so with originY 100 and size 20, pointerY 95
        // gives 0 and 125 gives 1.
        return (pointerY - originY) / size;
    }

    // the grid column under the pointer, counted from originX
    public static int pointerColumn(int originX, int size) {
        return (pointerX - originX) / size;
    }

    public static void connect() {
        NetworkConnection.getInstance().connect(GameMidlet.host + ":" + GameMidlet.port);
    }

    public static void endFrame() {
        GameCanvas.instance.repaint();
    }

    // closes what ran the action: the open dialog, nothing more for a dialog or menu (closed before its
    // action ran), else the current screen
    public static void goBack() {
        if (currentDialog != null) {
            closeDialog();
        } else if (!ranFromPopup && currentScreen != null) {
            currentScreen.close();
        }
    }

    public static void closeDialog() {
        currentDialog = null;
        // Zeroing toastTicks keeps a countdown left from an earlier notice from closing the next
        // dialog.
        toastTicks = 0;
    }

    public static void hideMenu() {
        menu.active = false;
    }

    public static void showMessage(String text) {
        showMessage(text, false);
    }

    public static void showMessage(String text, boolean highlighted) {
        showDialog(text, null, new MenuItem("OK", new CloseScreenAction()), null, highlighted);
    }

    // a message with no answer, while something is under way
    public static void setStatus(String text) {
        // All three answer slots are null, so it stays until closeDialog runs or another dialog
        // replaces it.
        showDialog(text, null, null, null, false);
    }

    public static void showWaiting() {
        setStatus("Xin ch\u1edd...");
    }

    public static void showConfirm(String text, Action yes) {
        showConfirm(text, yes, new CloseScreenAction());
    }

    public static void showConfirm(String text, Action yes, Action no) {
        // Yes takes the left slot and No the right; the two-argument form uses CloseScreenAction
        // for No.
        showDialog(text, new MenuItem("C\u00f3", yes), null, new MenuItem("Kh\u00f4ng", no), false);
    }

    private static void showDialog(String text, MenuItem left, MenuItem middle, MenuItem right, boolean highlighted) {
        // There is only one Dialog, so each call replaces whatever it showed before.
        dialog.setup(text, left, middle, right);
        dialog.highlighted = highlighted;
        currentDialog = dialog;
    }

    // money with a dot between each group of three digits
    public static String formatMoney(int amount) {
        String digits = String.valueOf(amount < 0 ? -amount : amount);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); ++i) {
            // A dot goes before each digit that has a multiple of three digits after it: 1234567
            // gives 1.234.567, 999 stays 999, and -5000 gives -5.000.
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return amount < 0 ? "-" + text : text.toString();
    }

    // the vibration level just saved is felt at once
    public static void saveSettings() {
        // The saved level times 100 is the vibration length in milliseconds, so level 3 vibrates
        // for 300 ms and level 0 asks for none.
        Display.getDisplay(GameMidlet.instance).vibrate(Util.readSetting("vibrate") * 100);
    }
}
