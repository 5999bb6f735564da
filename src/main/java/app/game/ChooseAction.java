package app.game;

public final class ChooseAction implements Task {
  private EmoticonPanel owner;

  ChooseAction(EmoticonPanel owner) {
    this.owner = owner;
  }

  public final void run() {
    ServerConfig.instance.sendMessage(
        Texts.texts[EmoticonPanel.getSelectedIndex()]);
    owner.action.run();
  }
}
