package app.game2;

// Drives app.game2's GameMidlet, started by the suite's Emulator, through its canvas, waiting for the
// engine's frames after each key.
final class Phone extends host.Emulator {
    // back to the login form, logged out, with no dialog or menu open
    static void reset() {
        if (launch("app.game2.GameMidlet")) {
            waitFor(new Condition() {
                public boolean holds() {
                    return GameCore.scene != null && GameCore.screen == GameCore.scene;
                }
            });
        }
        // All four steps are done under the GameCore.instance lock, the same lock fill takes, so
        // they land together.
        synchronized (GameCore.instance) {
            SocketClient.getInstance().close();
            GameCore.closeDialog();
            GameCore.menu.active = false;
            GameCore.screen = GameCore.scene;
        }
        // Two frames let the engine apply the reset before loggedIn is read.
        frames(2);
        if (GameCore.scene.loggedIn) {
            menu("Đăng nhập");
        }
        // Requests are cleared so each test sees only its own.
        requests.removeAllElements();
        fill("", "", "");
    }

    static void frames(int count) {
        // Counted from the current frame, so at least count frames pass.
        final int until = GameCore.frameCount + count;
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.frameCount >= until;
            }
        });
    }

    static void key(int keyCode) {
        press(keyCode);
        // Two frames after every key, so its effect is applied before the test reads state.
        frames(2);
    }

    // opens the menu (the left soft key) unless it is open, and runs the item with that label
    static void menu(String label) {
        if (!GameCore.menu.active) {
            key(LEFT_SOFT);
        }
        // This checks the selected item, not i, and moves down at most once per item. The throw is
        // reached only if the label never comes up.
        for (int i = 0; i < GameCore.menu.items.size(); ++i) {
            if (((Button) GameCore.menu.items.elementAt(GameCore.menu.selected)).label.equals(label)) {
                key(FIRE);
                return;
            }
            key(DOWN);
        }
        throw new AssertionError("no menu item " + label);
    }

    // the form's three fields, with the first focused
    static void fill(String name, String password, String repeat) {
        synchronized (GameCore.instance) {
            GameCore.closeDialog();
            GameCore.scene.username.setText(name);
            GameCore.scene.password.setText(password);
            GameCore.scene.confirm.setText(repeat);
            GameCore.scene.selected = 0;
            GameCore.scene.refresh();
        }
    }

    // types the account and password into the login form and sends them; the refusal's text, or "" in the lobby
    static String login(String name, String password) {
        fill("", "", "");
        type(name);
        key(DOWN);
        type(password);
        key(RIGHT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                // Ends in the lobby or on an OK dialog. dialogText gives "" when no message box is
                // current.
                return GameCore.screen instanceof MainMenu && GameCore.currentScreen == null || replied();
            }
        });
        return dialogText();
    }

    // the text shown in a dialog whose right button is OK, once there is one
    static String reply() {
        waitFor(new Condition() {
            public boolean holds() {
                return replied();
            }
        });
        return dialogText();
    }

    private static boolean replied() {
        return GameCore.currentScreen == GameCore.messageBox && GameCore.messageBox.rightButton != null
                && "OK".equals(GameCore.messageBox.rightButton.label);
    }

    static String dialogText() {
        StringBuffer text = new StringBuffer();
        // Empty when no message box is current; the lines are joined with single spaces.
        for (int i = 0; GameCore.currentScreen == GameCore.messageBox && i < GameCore.messageBox.lines.length; ++i) {
            text.append(i > 0 ? " " : "").append(GameCore.messageBox.lines[i]);
        }
        return text.toString();
    }
}
