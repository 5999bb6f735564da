package app.game2;

public final class RegisterDeclineCommand implements Action {
  RegisterDeclineCommand(RegisterScreen screen) {
  }

  public final void execute() {
    Display2.closeDialog();
  }
}
