package app.game;

public final class ContinueRegisterAction implements Task {
  ContinueRegisterAction(GameContext form) {}

  public final void run() {
    if (!NetworkClient.getInstance().connected) {
      GameCore.reconnect();
    }
    Requests.getInstance().sendCommand(4, 0);
    GameCore.openMainMenu();
  }
}
