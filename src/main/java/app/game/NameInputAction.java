/*
 * While the game is in the account state, opens the shared input dialog to ask for an account
 * name. Otherwise it hands the dialog's field to the form.
 */
package app.game;

public final class NameInputAction implements Action {
  final GameContext form;

  NameInputAction(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    InputDialog dialog;

    if (Game.state == Game.STATE_ACCOUNT) {
      // Input mode 3 is passed to the text field. OK runs SubmitNameAction, which reaches the form
      // through this action.
      Game.inputDialog.show(
          "Tên tài khoản", new SubmitNameAction(this), 3);
      Game.currentDialog = dialog = Game.inputDialog;
      return;
    }
    this.form.handleName(Game.inputDialog.input);
  }
}
