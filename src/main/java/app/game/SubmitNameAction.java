package app.game;

public final class SubmitNameAction implements Task {
  private NameInputAction owner;

  SubmitNameAction(NameInputAction owner) {
    this.owner = owner;
  }

  public final void run() {
    String msg = GameCore.messageDialog.input.getText();
    if (msg.equals("")) {
      return;
    }
    owner.form.submit(msg);
  }
}
