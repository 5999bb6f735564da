package app.game2;

public final class AddFriendCommand implements Action {
  final RegisterScreen screen;

  AddFriendCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (Display2.state == Display2.loggedOutState) {
      Display2.textInput.open("Tên tài khoản", new SearchFriendCommand(this), 3);
      TextInputScreen input;
      Display2.currentScreen = input = Display2.textInput;
    } else {
      this.screen.setHost(GameMidlet.serverConfig.host);
    }
  }
}
