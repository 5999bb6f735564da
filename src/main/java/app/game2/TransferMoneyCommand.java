/*
 * Opens the shared input screen in mode 1 with a transfer prompt, wiring OK to a transfer action
 * for the captured player and the guild screen.
 */
package app.game2;

public final class TransferMoneyCommand implements Task {
  private final Player transfer;

  TransferMoneyCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen guildScreen = GuildScreen.getInstance();
    GameCore.inputScreen.open("Chuyển tiền", new TransferConfirmAction(guildScreen, this.transfer), 1);
    GameCore.currentScreen = GameCore.inputScreen;
  }
}
