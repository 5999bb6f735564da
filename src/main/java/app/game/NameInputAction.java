package app.game;

public final class NameInputAction implements Task {
  final GameContext form;

  NameInputAction(GameContext form) {
    this.form = form;
  }

  public final void run() {
    MessageDialog dialog;

    if (GameCore.state == GameCore.STATE_ACCOUNT) {
      GameCore.messageDialog.show(
          "Tên tài khoản", new SubmitNameAction(this), 3);
      GameCore.currentScreen = dialog = GameCore.messageDialog;
      return;
    }
    this.form.handleName(GameMidlet.loginDialog.input);
  }
}
