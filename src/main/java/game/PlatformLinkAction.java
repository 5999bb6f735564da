/*
 * Asks the platform to open the stored URL, then ends the MIDlet; if the request throws, the trace
 * is printed and the application keeps running.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

public final class PlatformLinkAction implements Action {
    private final String url;

    PlatformLinkAction(Payment screen, String url) {
        this.url = url;
    }

    public final void perform() {
        try {
            GameMidlet.instance.platformRequest(this.url);
            GameMidlet.instance.notifyDestroyed();
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }

    }
}
