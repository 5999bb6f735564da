/*
 * Boots the game as a MIDlet: the static initializer registers with Static and sets connection
 * defaults, the constructor reads an optional server address, wires the connection callback and
 * builds GameCore, and startApp shows GameCanvas.instance. The static fields hold the connection
 * and session values shared across the game.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// handles startup, connect options
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static GameCore engine;
    public static String host;
    public static int port;
    public static byte rank;
    public static byte slot;
    public static boolean enabled;
    public static String token;
    public static int retries;
    public static Player player;

    static {
        Static.regClass(32);
        cinitclone();
    }

    /**
     * Restores only host, enabled, token and retries; port, rank, slot, player, engine and
     * instance keep whatever values they already had.
     */
    public static void cinitclone() {
        host = "";
        enabled = true;
        token = "";
        retries = 3;
    }

    public GameMidlet() {
        instance = this;
        String addr;
        // configured server address comes as "host:port"
        if ((addr = ServerConfig.getAddress()) != null) {
            try {
                // With no colon, indexOf gives -1, so substring throws and host and port stay
                // unchanged. With "srv:abc", host becomes "srv" before parseInt fails, so port
                // keeps its old value.
                int colonIdx = addr.indexOf(":");
                String hostStr = addr.substring(0, colonIdx);
                String portStr = addr.substring(colonIdx + 1);
                host = hostStr;
                port = Integer.parseInt(portStr);
            } catch (Exception ignored) {
            }
        }

        ConnectionManager.getInstance().setCallback(CallbackHolder.instance());
        instance = this;
        engine = new GameCore();
        engine.init();
        GameCore.loader = new LoadingScreen();
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    public static void runInThread(String first, String second, Action firstTask, Action secondTask) {
        new Thread(new BackgroundRunnable(first, second, firstTask, secondTask)).start();
    }

    public static void openUrl(String url) {
        if (url != null && !url.equals("")) {
            try {
                // If the request succeeds, the MIDlet asks to be destroyed. If it throws,
                // notifyDestroyed is skipped and the app keeps running.
                instance.platformRequest(url);
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            GameCore.showMessage("B\u1ea1n ch\u01b0a k\u1ebft n\u1ed1i.");
        }

    }
}
