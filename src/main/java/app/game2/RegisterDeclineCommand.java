/*
 * Closes the terms dialog without registering; the screen argument is not kept.
 */
package app.game2;

public final class RegisterDeclineCommand implements Task {
  RegisterDeclineCommand(RegisterScreen screen) {
  }

  public final void execute() {
    GameCore.closeDialog();
  }
}
