/*
 * Flips the form's remember flag each time it runs.
 */
package app.game;

public final class ToggleFieldAction implements Action {
  private GameContext form;

  ToggleFieldAction(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    if (form.rememberFlag) {
      form.rememberFlag = false;
    } else {
      form.rememberFlag = true;
    }
  }
}
