/*
 * Fills in the register screen's account name. While logged out, it opens the shared input screen
 * with a follow-up command and makes that screen current. Otherwise it copies the local player's
 * name straight in.
 */
package app.game2;

public final class AccountNameCommand implements Task {
  final RegisterScreen screen;

  AccountNameCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (GameCore.state == GameCore.loggedOutState) {
      GameCore.inputScreen.open("Tên tài khoản", new AccountNameInputCommand(this), 3);
      GameCore.currentScreen = GameCore.inputScreen;
    } else {
      this.screen.setAccountName(GameMidlet.localPlayer.name);
    }
  }
}
