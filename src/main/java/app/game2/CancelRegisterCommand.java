package app.game2;

public final class CancelRegisterCommand implements Action {
  CancelRegisterCommand(RegisterScreen screen) {
  }

  public final void execute() {
    if (!SocketClient.getInstance().connected) {
      Display2.showDisconnected();
    }

    NetworkManager.getInstance().sendRequest(4, 0);
    Display2.showMainMenu();
  }
}
