/*
 * Hands the stored URL to the platform and then ends the MIDlet. If the platform cannot handle the
 * URL, the exception is printed, notifyDestroyed is skipped, and the game keeps running.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenUrlAction implements Action {
    
	private final String url;

    OpenUrlAction(InfoScreen screen, String url) {
    
		this.url = url;
    }

    public final void run() {
    
		try {
        
			GameMidlet.instance.platformRequest(this.url);
            GameMidlet.instance.notifyDestroyed();
        }
        catch (ConnectionNotFoundException ex) {
        
            ex.printStackTrace();
        }
    }
}
