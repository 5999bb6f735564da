/*
 * Boots the MIDlet. The constructor records itself as the shared instance and splits the
 * configured address into host and port. It then points the network connection at the reply
 * handler, initialises the game and sets its loader screen. startApp puts the game canvas on the
 * display. openUrl hands a link to the platform and then ends the MIDlet.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// Starts the game: the server address, the network listener, the hub and its splash.
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static String host = "";
    public static int port;
    public static byte connectMode;
    public static byte connectType;
    public static String lastUrl;
    public static boolean soundOn = true;
    public static Contact player;

    public GameMidlet() {
        instance = this;
        String address;
        // configured server address comes as "host:port"
        if ((address = ServerConfig.getAddress()) != null) {
            // If there is no colon, substring(0, -1) throws and host stays empty. If the port does
            // not parse, host is already set and port stays 0, because the exception is ignored.
            try {
                int separator = address.indexOf(":");
                host = address.substring(0, separator);
                port = Integer.parseInt(address.substring(separator + 1));
            } catch (Exception ignored) {
            }
        }
        NetworkConnection.getInstance().setListener(ReplyHandler.getInstance());
        new Game().init();
        Game.loader = new GameCanvasScreen();
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    public static void openUrl(String url) {
        if (url != null && !url.equals("")) {
            try {
                // Once the platform has taken the URL, the MIDlet destroys itself; a null or empty
                // URL only shows a message.
                instance.platformRequest(url);
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Game.showMessage("B\u1ea1n ch\u01b0a k\u1ebft n\u1ed1i.");
        }
    }
}
