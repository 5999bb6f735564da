/*
 * Closes the emoticon panel it was built with when run as a task.
 */
package app.game2;

public final class ClosePanelCommand implements Task {
  private EmoticonPanel panel;

  ClosePanelCommand(EmoticonPanel panel) {
    this.panel = panel;
  }

  public final void execute() {
    this.panel.close();
  }
}
