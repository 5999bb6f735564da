package app.game2;

public final class ToggleFlagCommand implements Task {
  private RegisterScreen screen;

  ToggleFlagCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (this.screen.termsVisible) {
      this.screen.termsVisible = false;
    } else {
      this.screen.termsVisible = true;
    }
  }
}
