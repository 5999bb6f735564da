package game;

// Starts GameMidlet once per test run in MicroEmulator's headless host, sharing this class loader,
// and drives it as a person would: keys, taps, then waits for the engine's next frames.
final class Host {
    private static boolean started;

    static synchronized void start() {
        if (!started) {
            started = true;
            System.setProperty("java.awt.headless", "true");
            org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "game.GameMidlet"});
            waitFor(new Condition() {
                public boolean holds() {
                    return GameCore.loginScreen != null && GameCore.currentScreen == GameCore.loginScreen;
                }
            });
        }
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
        int until = GameCore.tick + count;
        while (GameCore.tick < until) {
            sleep(10);
        }
    }

    static void key(int keyCode) {
        GameCore.instance.keyPressed(keyCode);
        GameCore.instance.keyReleased(keyCode);
        frames(2);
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
