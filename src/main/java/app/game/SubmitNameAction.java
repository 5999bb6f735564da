/*
 * Hands the name typed in the shared input dialog to the form that started the name prompt.
 */
package app.game;

public final class SubmitNameAction implements Action {
  private NameInputAction owner;

  SubmitNameAction(NameInputAction owner) {
    this.owner = owner;
  }

  public final void perform() {
    String msg = Game.inputDialog.input.getText();
    // Empty input does nothing and leaves the dialog open.
    if (msg.equals("")) {
      return;
    }
    owner.form.submit(msg);
  }
}
