package app.game;

public final class CloseRegisterAction implements Task {
  CloseRegisterAction(GameContext form) {}

  public final void run() {
    GameCore.closeDialog();
  }
}
