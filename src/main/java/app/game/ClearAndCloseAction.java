package app.game;

public final class ClearAndCloseAction implements Task {
  ClearAndCloseAction(ResultPanel panel) {}

  public final void run() {
    ResultPanel.setPanel(null);
    GameCore.closeDialog();
  }
}
