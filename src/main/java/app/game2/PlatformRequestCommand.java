/*
 * Hands the stored URL to the platform and then ends the MIDlet. If the platform reports no
 * handler for it, the stack trace is printed and the app keeps running.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;

public final class PlatformRequestCommand implements Task {
  private final String url;

  PlatformRequestCommand(GameEngine engine, String url) {
    this.url = url;
  }

  public final void execute() {
    try {
      GameMidlet.instance.platformRequest(this.url);
      GameMidlet.instance.notifyDestroyed();
    } catch (ConnectionNotFoundException e) {
      e.printStackTrace();
    }

  }
}
