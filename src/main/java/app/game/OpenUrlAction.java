/*
 * Asks the platform to open a URL and then closes the MIDlet.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenUrlAction implements Action {
  private final String url;

  OpenUrlAction(Selector target, String url) {
    this.url = url;
  }

  public final void perform() {
    try {
      // If platformRequest throws ConnectionNotFoundException, notifyDestroyed is skipped and the
      // app keeps running after printing the stack trace.
      GameMidlet.instance.platformRequest(url);
      GameMidlet.instance.notifyDestroyed();
    } catch (ConnectionNotFoundException e) {
      e.printStackTrace();
    }
  }
}
