/*
 * Refreshes the register screen it was created with when executed.
 */
package app.game2;

public final class UpdateCommand implements Task {
  private RegisterScreen screen;

  UpdateCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    this.screen.refresh();
  }
}
