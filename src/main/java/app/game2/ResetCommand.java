package app.game2;

public final class ResetCommand implements Action {
  ResetCommand(ResultPanel panel) {
  }

  public final void execute() {
    ResultPanel.clearInstance((ResultPanel)null);
    Display2.closeDialog();
  }
}
