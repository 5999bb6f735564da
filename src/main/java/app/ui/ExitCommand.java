/*
 * Asks the platform to open the stored link, then ends the MIDlet.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

// 'Thoát' of the leave-to-open-a-link question: opens the link and quits.
public final class ExitCommand implements Action {
    private final String url;

    ExitCommand(OpenLinkAction action, String url) {
        this.url = url;
    }

    public final void run() {
        try {
            GameMidlet.instance.platformRequest(this.url);
            GameMidlet.instance.notifyDestroyed();
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
