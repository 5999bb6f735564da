/*
 * Calls ResultPanel.clearInstance with null, then closes the current dialog.
 */
package app.game2;

public final class ResetCommand implements Task {
  ResetCommand(ResultPanel panel) {
  }

  public final void execute() {
    ResultPanel.clearInstance(null);
    GameCore.closeDialog();
  }
}
