/*
 * Hands the text typed in GameCore.inputScreen to the owner's screen as the account name.
 */
package app.game2;

public final class AccountNameInputCommand implements Task {
  private AccountNameCommand owner;

  AccountNameInputCommand(AccountNameCommand owner) {
    this.owner = owner;
  }

  public final void execute() {
    String text;
    // Empty text changes nothing.
    if ((text = GameCore.inputScreen.field.getText()).equals("")) {
      return;
    }

    this.owner.screen.setAccountName(text);
  }
}
