package app.game2;

public final class AddFriendCommand implements Task {
  final RegisterScreen screen;

  AddFriendCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (GameCore.state == GameCore.loggedOutState) {
      GameCore.inputScreen.open("Tên tài khoản", new SearchFriendCommand(this), 3);
      TextInputScreen input;
      GameCore.currentScreen = input = GameCore.inputScreen;
    } else {
      this.screen.setHost(GameMidlet.localPlayer.name);
    }
  }
}
