package app.game;

// Drives app.game's GameMidlet, started by the suite's Emulator, as a person would: keys, then waits for
// the engine's next frames.
final class Driver extends host.Emulator {
    // the login form, logged out, with no dialog or menu open
    static GameContext reset() {
        launch("app.game.GameMidlet");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen != null;
            }
        });
        GameContext form = GameContext.getInstance();
        // Holds the engine's lock so that no frame sees the form half reset.
        synchronized (Game.instance) {
            NetworkClient.getInstance().close();
            Game.closeDialog();
            Game.menu.visible = false;
            Game.currentScreen = form;
            form.firstMode = false;
            form.selectedKey = 0;
            form.refresh();
            form.nameInput.setText("");
            form.passwordInput.setText("");
        }
        // Two frames let the reset form be drawn before the request log is cleared.
        frames(2);
        requests.removeAllElements();
        return form;
    }

    static void frames(int count) {
        // The target is fixed before waiting, so it counts frames from now: at frame 40, frames(2)
        // waits for 42.
        final int until = Game.frameCount + count;
        waitFor(new Condition() {
            public boolean holds() {
                return Game.frameCount >= until;
            }
        });
    }

    static void key(int keyCode) {
        press(keyCode);
        // Two frames make sure the press is handled even if it lands in the middle of a frame.
        frames(2);
    }

    // opens the screen's menu and runs the item with that label
    static void menu(String label) {
        if (!Game.menu.visible) {
            key(LEFT_SOFT);
        }
        // Checks the selected item at most once per item, pressing DOWN between checks, and fails
        // if no label matches.
        for (int i = 0; i < Game.menu.items.size(); ++i) {
            if (((Button) Game.menu.items.elementAt(Game.menu.selected)).label.equals(label)) {
                key(FIRE);
                return;
            }
            key(DOWN);
        }
        throw new AssertionError("no menu item " + label);
    }

    // logs in from the login form; returns the dialog's text if the login was refused
    static String login(String name, String password) {
        GameContext form = GameContext.getInstance();
        Game.closeDialog();
        form.nameInput.setText(name);
        form.passwordInput.setText(password);
        key(RIGHT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                // The wait ends on the main menu or on an OK dialog. On success there is no
                // dialog, so the text is empty.
                return Game.currentScreen instanceof MainMenu || answered();
            }
        });
        return dialogText();
    }

    private static boolean answered() {
        // An answer is the shared dialog being current with a centre button labelled OK.
        return Game.currentDialog == Game.dialog && Game.dialog.centerButton != null && "OK".equals(Game.dialog.centerButton.label);
    }

    // waits for the server's answer shown in an OK dialog, and returns its text
    static String reply() {
        waitFor(new Condition() {
            public boolean holds() {
                return answered();
            }
        });
        return dialogText();
    }

    static String dialogText() {
        StringBuffer text = new StringBuffer();
        // Gives an empty string when another dialog or none is current; the lines are joined with
        // single spaces.
        for (int i = 0; Game.currentDialog == Game.dialog && i < Game.dialog.lines.length; ++i) {
            text.append(i > 0 ? " " : "").append(Game.dialog.lines[i]);
        }
        return text.toString();
    }
}
