/*
 * Starts a connection if there is none, requests content with arguments 4 and 0, then shows the
 * main menu.
 */
package app.game2;

public final class ViewTermsCommand implements Task {
  ViewTermsCommand(RegisterScreen screen) {
  }

  public final void execute() {
    if (!SocketClient.getInstance().connected) {
      GameCore.connect();
    }

    NetworkManager.getInstance().requestContent(4, 0);
    GameCore.showMainMenu();
  }
}
