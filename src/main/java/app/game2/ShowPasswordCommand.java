/*
 * Flips the login screen's showPassword flag; RegisterScreen.paint reads it to set both password
 * fields' mode.
 */
package app.game2;

public final class ShowPasswordCommand implements Task {
  private RegisterScreen screen;

  ShowPasswordCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (this.screen.showPassword) {
      this.screen.showPassword = false;
    } else {
      this.screen.showPassword = true;
    }
  }
}
