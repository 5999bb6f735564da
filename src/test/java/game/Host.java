package game;

// Starts GameMidlet once per test run in MicroEmulator's headless host, sharing this class loader,
// and drives it as a person would: keys, taps, then waits for the engine's next frames.
final class Host {
    // the phone's key codes: soft keys, fire, arrows, and Backspace typed
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static final int FIRE = -5;
    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int BACKSPACE = 8;
    private static boolean started;
    static server.StandInServer server;
    // what the MIDlet asked of its host: platform requests, and "destroyed" when it ended itself
    static final java.util.Vector requests = new java.util.Vector();

    static synchronized void start() {
        if (!started) {
            started = true;
            System.setProperty("java.awt.headless", "true");
            try {
                server = new server.StandInServer(0, "19001234");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            new Thread(server).start();
            System.setProperty("game.server", "127.0.0.1:" + server.port());
            org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "game.GameMidlet"});
            final org.microemu.MicroEmulator host = org.microemu.MIDletBridge.getMicroEmulator();
            org.microemu.MIDletBridge.setMicroEmulator(new org.microemu.MicroEmulator() {
                public org.microemu.RecordStoreManager getRecordStoreManager() {
                    return host.getRecordStoreManager();
                }

                public org.microemu.app.launcher.Launcher getLauncher() {
                    return host.getLauncher();
                }

                public String getAppProperty(String key) {
                    return host.getAppProperty(key);
                }

                public java.io.InputStream getResourceAsStream(String name) {
                    return host.getResourceAsStream(name);
                }

                public void notifyDestroyed(org.microemu.MIDletContext context) {
                    requests.addElement("destroyed");
                }

                // the MIDlet keeps running for the next test: its context is kept under a new object
                public void destroyMIDletContext(final org.microemu.MIDletContext context) {
                    org.microemu.MIDletBridge.registerMIDletContext(new org.microemu.MIDletContext() {
                        {
                            setMIDletAccess(context.getMIDletAccess());
                        }
                    });
                }

                public int checkPermission(String permission) {
                    return host.checkPermission(permission);
                }

                public boolean platformRequest(String url) {
                    requests.addElement(url);
                    return false;
                }
            });
            waitFor(new Condition() {
                public boolean holds() {
                    return GameCore.loginScreen != null && GameCore.currentScreen == GameCore.loginScreen;
                }
            });
        }
    }

    // back to the login form, logged out, with no dialog, menu or chat input open
    static void reset() {
        start();
        GameCore.closeDialog();
        GameCore.menu.active = false;
        GameCore.chatInput.visible = false;
        GameSession.getInstance().disconnect();
        frames(2);
        if (GameCore.loginScreen.loggedIn) {
            menu("Đăng nhập");
        }
        requests.removeAllElements();
    }

    interface Condition {
        boolean holds();
    }

    static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep(20);
        }
    }

    // lets the engine run a few frames
    static void frames(int count) {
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
        frames(2);
    }

    // opens the login screen's menu and runs the item with that label
    static void menu(String label) {
        if (!GameCore.menu.active) {
            key(-6);
        }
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
        GameCore.closeDialog();
        if (GameCore.loginScreen.loggedIn) {
            menu("Đăng nhập");
        }
        GameCore.loginScreen.accountField.setText(name);
        GameCore.loginScreen.passwordField.setText(password);
        key(-7);
        waitFor(new Condition() {
            public boolean holds() {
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
        for (int i = 0; GameCore.currentDialog == GameCore.dialog && i < GameCore.dialog.lines.length; ++i) {
            text.append(i > 0 ? " " : "").append(GameCore.dialog.lines[i]);
        }
        return text.toString();
    }

    static void tap(int x, int y) {
        GameCore.instance.pointerPressed(x, y);
        GameCore.instance.pointerReleased(x, y);
        frames(2);
    }

    // the left (0), centre (1) or right (2) soft button, by touch
    static void tapSoft(int button) {
        tap(Metrics.softButtons[button].x + 5, Metrics.softButtons[button].y + 5);
    }

    static void type(String text) {
        for (int i = 0; i < text.length(); ++i) {
            key(text.charAt(i));
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
