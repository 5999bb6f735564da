package app.game2;

public final class ExitSelectCommand implements Action {
  private EmoticonPanel panel;

  ExitSelectCommand(EmoticonPanel panel) {
    this.panel = panel;
  }

  public final void execute() {
    ResourceManager.instance.load(Config.emoticonNames[EmoticonPanel.getSelected()]);
    this.panel.parent.update();
  }
}
