package host;

// Starts one MIDlet of the suite per test JVM in MicroEmulator's headless host, sharing this class loader,
// with the stand-in game server in-process; keeps what the MIDlet asked of its host, and drives its canvas.
public class Emulator {
    // the phone's key codes: soft keys, fire, arrows, and Backspace typed
    public static final int LEFT_SOFT = -6;
    public static final int RIGHT_SOFT = -7;
    public static final int FIRE = -5;
    public static final int UP = -1;
    public static final int DOWN = -2;
    public static final int LEFT = -3;
    public static final int RIGHT = -4;
    public static final int BACKSPACE = 8;
    private static String started;
    public static server.StandInServer server;
    // what the MIDlet asked of its host: platform requests, and "destroyed" when it ended itself
    public static final java.util.Vector requests = new java.util.Vector();

    protected Emulator() {
    }

    // true when it starts the MIDlet now, false when it runs already
    public static synchronized boolean launch(String midlet) {
        // A repeat call for the same MIDlet returns false, so any number of tests in one JVM can
        // call launch; asking for a different MIDlet throws, since only one is started per JVM.
        if (started != null) {
            if (!started.equals(midlet)) {
                throw new IllegalStateException(started + " already runs in this JVM");
            }
            return false;
        }
        started = midlet;
        // Set before MicroEmulator starts, because AWT reads this property once, when it first
        // loads.
        System.setProperty("java.awt.headless", "true");
        try {
            // Port 0 lets the system pick a free port; port() reports the one chosen, for the
            // property below and for Peer.
            server = new server.StandInServer(0, "19001234");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // The server accepts connections on its own thread, so launch can go on to start the
        // MIDlet.
        new Thread(server).start();
        // Set before the MIDlet starts, so the address is in place whenever the MIDlet reads it.
        System.setProperty("game.server", "127.0.0.1:" + server.port());
        org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", midlet});
        // The host is captured before it is replaced; the wrapper hands record stores, launcher,
        // properties, resources and permissions to it.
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

            // Not passed to the host, so a MIDlet that ends itself leaves the emulator running;
            // tests see "destroyed" in requests instead.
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

            // The URL is only recorded. Under MIDP, false tells the MIDlet it need not exit for
            // the request to proceed.
            public boolean platformRequest(String url) {
                requests.addElement(url);
                return false;
            }
        });
        return true;
    }

    public interface Condition {
        boolean holds();
    }

    public static void waitFor(Condition condition) {
        // Polls every 20 ms for up to 10 s; an AssertionError makes a timeout show as a test
        // failure.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep(20);
        }
    }

    // presses and releases a key on the MIDlet's canvas, as the phone does
    public static void press(int keyCode) {
        canvas("keyPressed", new Object[]{new Integer(keyCode)});
        canvas("keyReleased", new Object[]{new Integer(keyCode)});
    }

    // types each character as its key code
    public static void type(String text) {
        for (int i = 0; i < text.length(); ++i) {
            // Each char is widened to its code, so 'a' is pressed as key code 97.
            press(text.charAt(i));
        }
    }

    // touches the canvas at x, y and lifts the finger there
    public static void tap(int x, int y) {
        canvas("pointerPressed", new Object[]{new Integer(x), new Integer(y)});
        canvas("pointerReleased", new Object[]{new Integer(x), new Integer(y)});
    }

    // runs one of the canvas's event methods (int arguments) on the MIDlet's current canvas
    private static void canvas(String event, Object[] arguments) {
        Class[] types = new Class[arguments.length];
        // The event methods take only ints: one argument for a key event, two (x, y) for a pointer
        // event.
        java.util.Arrays.fill(types, int.class);
        try {
            // These methods are protected in Canvas, hence setAccessible. invoke dispatches to the
            // MIDlet's override; if the current displayable is not a Canvas, it throws.
            java.lang.reflect.Method method = javax.microedition.lcdui.Canvas.class.getDeclaredMethod(event, types);
            method.setAccessible(true);
            method.invoke(javax.microedition.lcdui.Display.getDisplay(org.microemu.MIDletBridge.getCurrentMIDlet()).getCurrent(), arguments);
        } catch (Exception e) {
            // Reflection failures are wrapped so callers need not declare them.
            throw new RuntimeException(e);
        }
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
