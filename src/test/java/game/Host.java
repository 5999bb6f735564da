package game;

// Drives GameMidlet, started by the suite's Emulator, as a person would: keys, taps, then waits for the
// engine's next frames.
final class Host extends host.Emulator {
    /**
     * Waits for the login screen only when launch returns true; otherwise it returns at once.
     */
    static void start() {
        if (launch("game.GameMidlet")) {
            waitFor(new Condition() {
                public boolean holds() {
                    return GameCore.loginScreen != null && GameCore.currentScreen == GameCore.loginScreen;
                }
            });
        }
    }

    // back to the login form, logged out, with no dialog, menu or chat input open
    static void reset() {
        // Dialog, menu and chat input are closed before disconnecting, and two frames then let the
        // engine settle before the register form is checked.
        start();
        GameCore.closeDialog();
        GameCore.menu.active = false;
        GameCore.chatInput.visible = false;
        GameSession.getInstance().disconnect();
        frames(2);
        if (GameCore.loginScreen.registerShown) {
            menu("Đăng nhập");
        }
        // Cleared last, so tests can read the requests they cause from index 0.
        requests.removeAllElements();
    }

    // lets the engine run a few frames
    static void frames(int count) {
        // The target tick is fixed before waiting: called at tick 50 with 2 it waits until tick 52
        // or later.
        final int until = GameCore.tick + count;
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.tick >= until;
            }
        });
    }

    static void key(int keyCode) {
        GameCore.instance.keyPressed(keyCode);
        GameCore.instance.keyReleased(keyCode);
        // Two frames let the engine handle the key before the caller looks at the state.
        frames(2);
    }

    // opens the login screen's menu and runs the item with that label
    static void menu(String label) {
        // Key -6 both opens the menu and runs the selected item; -2 steps to the next one.
        if (!GameCore.menu.active) {
            key(-6);
        }
        // At most one step per item, starting from the current selection, before giving up.
        for (int i = 0; i < GameCore.menu.items.size(); ++i) {
            if (((Button) GameCore.menu.items.elementAt(GameCore.menu.selectedIndex)).label.equals(label)) {
                key(-6);
                return;
            }
            key(-2);
        }
        throw new AssertionError("no menu item " + label);
    }

    // logs in from the login form; returns the dialog's text if the login was refused
    static String login(String name, String password) {
        // Any old dialog is closed first, so the wait below cannot be met by it.
        GameCore.closeDialog();
        if (GameCore.loginScreen.registerShown) {
            menu("Đăng nhập");
        }
        GameCore.loginScreen.accountField.setText(name);
        GameCore.loginScreen.passwordField.setText(password);
        key(-7);
        waitFor(new Condition() {
            public boolean holds() {
                // Stops at the lobby or at a dialog with a third button; at the lobby dialogText
                // gives no text.
                return GameCore.currentScreen instanceof MenuScreen || GameCore.currentDialog == GameCore.dialog
                        && GameCore.dialog.thirdButton != null;
            }
        });
        return dialogText();
    }

    // waits for the server's answer shown in an OK dialog, and returns its text
    static String reply() {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.currentDialog == GameCore.dialog && GameCore.dialog.thirdButton != null
                        && "OK".equals(GameCore.dialog.thirdButton.label);
            }
        });
        return dialogText();
    }

    static Condition screen(final Class type) {
        return new Condition() {
            public boolean holds() {
                return type.isInstance(GameCore.currentScreen) && GameCore.currentDialog == null;
            }
        };
    }

    static String dialogText() {
        StringBuffer text = new StringBuffer();
        // Reads lines only while GameCore.dialog is the dialog shown.
        for (int i = 0; GameCore.currentDialog == GameCore.dialog && i < GameCore.dialog.lines.length; ++i) {
            text.append(i > 0 ? " " : "").append(GameCore.dialog.lines[i]);
        }
        return text.toString();
    }

    public static void tap(int x, int y) {
        GameCore.instance.pointerPressed(x, y);
        GameCore.instance.pointerReleased(x, y);
        frames(2);
    }

    // the left (0), centre (1) or right (2) soft button, by touch
    static void tapSoft(int button) {
        // Taps 5 pixels inside the button's top-left corner.
        tap(Metrics.softButtons[button].x + 5, Metrics.softButtons[button].y + 5);
    }

    public static void type(String text) {
        for (int i = 0; i < text.length(); ++i) {
            key(text.charAt(i));
        }
    }
}
