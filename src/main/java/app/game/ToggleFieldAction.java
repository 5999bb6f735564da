package app.game;

public final class ToggleFieldAction implements Task {
  private GameContext form;

  ToggleFieldAction(GameContext form) {
    this.form = form;
  }

  public final void run() {
    if (form.rememberFlag) {
      form.rememberFlag = false;
    } else {
      form.rememberFlag = true;
    }
  }
}
