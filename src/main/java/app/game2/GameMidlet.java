/*
 * Acts as the application entry point. Its static fields hold connection settings, flags and
 * shared objects. The constructor takes the host and port from ServerConfig, makes the navigator
 * the socket client's listener and builds the GameCore display; startApp then shows the game
 * canvas. The static helpers start a worker thread, or hand a URL to the platform and then close
 * the application. Static.cinitclones can call cinitclone again later to restore the defaults.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    public static String host;
    public static int port;
    public static byte codeA;
    public static byte codeB;
    public static boolean soundOn;
    public static String notice;
    public static int retries;
    public static boolean extrasEnabled;
    public static int serverType;
    public static int serverIndex;
    public static String serverListUrl;
    public static GameCore display;
    public static GameMidlet instance;
    public static Player localPlayer;

    static {
        // Registers this class so Static can reset its state later
        Static.regClass(32);
        cinitclone();
    }

    /**
     * Sets only these five fields; port, the two codes, serverType, serverIndex, serverListUrl and
     * the object references keep whatever they already hold.
     */
    public static void cinitclone() {
        host = "";
        soundOn = true;
        notice = "";
        retries = 3;
        extrasEnabled = true;
    }

    public GameMidlet() {
        instance = this;
        String address = ServerConfig.getAddress();
        if (address != null) {
            try {
                // Splits at the first colon: the text before it becomes host and the text after it
                // the port. With no colon, indexOf gives -1, substring throws, and both keep their
                // earlier values. With a non-numeric port, host is already replaced before
                // parseInt throws, so only port keeps its old value.
                int separator = address.indexOf(':');
                String hostPart = address.substring(0, separator);
                String portText = address.substring(separator + 1);
                host = hostPart;
                port = Integer.parseInt(portText);
            } catch (Exception ignored) {
            }
        }
        SocketClient.getInstance().setListener(Navigator.getInstance());
        instance = this;
        display = new GameCore();
        display.init();
        GameCore.timerScreen = new TimerScreen();
    }

    protected void startApp() {
        // Shows whatever GameCanvas.instance holds at this point, so it depends on the
        // constructor's setup having run.
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * The runnable is built with callbackUrl first and prompt second, the reverse of this method's
     * parameter order. Each call starts its own thread.
     */
    public static void runInBackground(String prompt, String callbackUrl, Task onSuccess, Task onFailure) {
        new Thread(new BackgroundRunnable(callbackUrl, prompt, onSuccess, onFailure)).start();
    }

    /**
     * A URL the platform rejects with ConnectionNotFoundException only prints a trace, and the
     * application keeps running; it asks to be destroyed only after platformRequest returns
     * normally.
     */
    public static void openUrl(String url) {
        if (url != null && !url.equals("")) {
            try {
                instance.platformRequest(url);
                instance.notifyDestroyed();
                return;
            } catch (ConnectionNotFoundException error) {
                error.printStackTrace();
                return;
            }
        }
        GameCore.showAlert("Bạn chưa kết nối.");
    }
}
