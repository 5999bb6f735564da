/*
 * Sets up the application when the device starts it. The static block registers index 32 with
 * Static and sets default values for the shared statics. The constructor takes host and port from
 * the configured address, connects the network client to the message handler, then builds and
 * initializes the Game and gives it a MainController. startApp shows GameCanvas.instance. The
 * static helpers either run a URL task on a new thread or hand a URL to the platform and then
 * exit.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{
    public static String serverHost;
    public static int serverPort;
    public static byte byteA;
    public static byte byteB;
    public static boolean soundEnabled;
    public static String pendingMessage;
    public static int retryCount;
    public static Game gameCore;
    public static GameMidlet instance;
    public static Slot user;

    static
    {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone()
    {
        serverHost = "";
        soundEnabled = true;
        pendingMessage = "";
        retryCount = 3;
    }

public GameMidlet()
{
	super();
        String address;
        int separator;

        GameMidlet.instance = this;
        // The address is split at its first colon, so "host:5000" gives host "host" and port 5000.
        // With no colon, substring throws and both statics keep their defaults. A bad port throws
        // after serverHost is already set, so serverPort keeps its old value.
        if((address = ServerConfig.getAddress()) != null)
        {
            try
            {
                separator = address.indexOf(":");
                String host = address.substring(0, separator);
                String port = address.substring(separator + 1);
                GameMidlet.serverHost = host;
                GameMidlet.serverPort = Integer.parseInt(port);
            }
            catch(Exception e) {}
        }
        NetworkClient.getInstance().setHandler(MessageHandler.getInstance());
        GameMidlet.instance = this;
        (GameMidlet.gameCore = new Game()).init();
        Game.controller = new MainController();
}

protected void destroyApp(boolean unconditional) {}

protected void pauseApp() {}

protected void startApp()
{
    Display.getDisplay(this).setCurrent(GameCanvas.instance);
}

public static void runInBackground(String prompt, String url, Action onSuccess, Action onFailure)
{
    new Thread(new BackgroundRunnable(url, prompt, onSuccess, onFailure)).start();
}

public static void openUrl(String url)
{
    if(url == null || url.equals(""))
    {
        Game.showMessage("B\u1ea1n ch\u01b0a k\u1ebft n\u1ed1i.");
    }
    else
    {
        try
        {
            // After the URL is handed to the platform, the MIDlet asks to be destroyed. A
            // ConnectionNotFoundException only prints its stack trace, and the app keeps running.
            GameMidlet.instance.platformRequest(url);
            GameMidlet.instance.notifyDestroyed();
        }
        catch(ConnectionNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
}
