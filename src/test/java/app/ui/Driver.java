package app.ui;

// Drives app.ui's GameMidlet, started by the suite's Emulator, as a person would: keys and typed text on
// its canvas, each key waited on for the engine's next frames.
final class Driver extends host.Emulator {
    // the login form, logged out, with no dialog or menu open
    static void reset() {
        // The login form's first showing is only waited on when launch returns true.
        if (launch("app.ui.GameMidlet")) {
            waitFor(new Condition() {
                public boolean holds() {
                    return Game.loginScreen != null && Game.currentScreen == Game.loginScreen;
                }
            });
        }
        // Any dialog, menu or connection left by an earlier test is closed before the form is
        // shown again.
        Game.closeDialog();
        Game.hideMenu();
        NetworkConnection.getInstance().disconnect();
        Game.loginScreen.show();
        frames(2);
        // The form can be left in register mode; this item turns it back to login.
        if (Game.loginScreen.registerAsked) {
            menu("Đăng nhập");
        }
        // Requests recorded by earlier tests are dropped, so each test reads its own from index 0.
        requests.removeAllElements();
    }

    static void frames(int count) {
        // Counts from the current tick: at tick 40 with a count of 2, it waits for tick 42.
        final int until = Game.tick + count;
        waitFor(new Condition() {
            public boolean holds() {
                return Game.tick >= until;
            }
        });
    }

    // waits until that screen shows with no dialog over it, and its first frames have run
    static void shown(final Object screen) {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == screen && Game.currentDialog == null;
            }
        });
        frames(2);
    }

    static void key(int keyCode) {
        press(keyCode);
        // Two frames give the engine time to handle the key and paint its result.
        frames(2);
    }

    // opens the screen's Menu and runs the item with that label
    static void menu(String label) {
        if (!Game.menu.active) {
            key(LEFT_SOFT);
        }
        // At most items.size() presses; if no highlighted item ever matches the label, the test
        // fails.
        for (int i = 0; i < Game.menu.items.size(); ++i) {
            if (((MenuItem) Game.menu.items.elementAt(Game.menu.selectedIndex)).label.equals(label)) {
                key(FIRE);
                return;
            }
            key(DOWN);
        }
        throw new AssertionError("no menu item " + label);
    }

    // types the account and password into the login form and presses Đăng nhập; the refusal's text, or ""
    static String login(String name, String password) {
        GameState form = Game.loginScreen;
        form.username.setText("");
        form.password.setText("");
        // UP until the username field has focus, so the typed name goes into it.
        while (form.activeCommand != form.username) {
            key(UP);
        }
        type(name);
        key(DOWN);
        type(password);
        key(RIGHT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                // Either the lobby shows or an OK message reports the refusal; with no dialog,
                // dialogText gives "".
                return Game.currentScreen instanceof Navigator || okShown();
            }
        });
        return dialogText();
    }

    // chooses Binh in the lobby and waits for its room's tables
    static MenuState room() {
        // Seven LEFTs reach the first game from any place, then six RIGHTs land on Binh.
        for (int i = 0; i < 7; ++i) {
            key(LEFT);
        }
        for (int i = 0; i < 6; ++i) {
            key(RIGHT);
        }
        key(FIRE);
        final MenuState room = MenuState.getInstance();
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == room && Game.currentDialog == null;
            }
        });
        return room;
    }

    static boolean okShown() {
        return Game.currentDialog == Game.dialog && Game.dialog.centerCommand != null
                && "OK".equals(Game.dialog.centerCommand.label);
    }

    // waits for a message with OK, and returns its text
    static String reply() {
        waitFor(new Condition() {
            public boolean holds() {
                return okShown();
            }
        });
        return dialogText();
    }

    static String dialogText() {
        StringBuffer text = new StringBuffer();
        // Gives "" when another dialog, or none, is current; the dialog's lines are joined with
        // single spaces.
        for (int i = 0; Game.currentDialog == Game.dialog && i < Game.dialog.lines.length; ++i) {
            text.append(i > 0 ? " " : "").append(Game.dialog.lines[i]);
        }
        return text.toString();
    }
}
