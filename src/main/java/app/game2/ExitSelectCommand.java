/*
 * Submits the name of the selected emoticon to the navigator, then closes the panel.
 */
package app.game2;

public final class ExitSelectCommand implements Task {
  private EmoticonPanel panel;

  ExitSelectCommand(EmoticonPanel panel) {
    this.panel = panel;
  }

  public final void execute() {
    // The selected index must lie within Config.emoticonNames, or the array lookup throws.
    Navigator.getInstance().onSubmit(Config.emoticonNames[EmoticonPanel.getSelected()]);
    this.panel.close();
  }
}
