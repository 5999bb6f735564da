/*
 * Makes sure the client is connected, requests content with the arguments 4 and 0, and shows the
 * loading screen.
 */
package app.game;

public final class ContinueRegisterAction implements Action {
  ContinueRegisterAction(GameContext form) {}

  public final void perform() {
    if (!NetworkClient.getInstance().connected) {
      // Reconnects only when the client is not connected; the request below is issued either way.
      Game.reconnect();
    }
    Requests.getInstance().requestContent(4, 0);
    Game.showLoading();
  }
}
