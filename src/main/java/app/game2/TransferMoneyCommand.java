package app.game2;

public final class TransferMoneyCommand implements Action {
  private final Player transfer;

  TransferMoneyCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen guildScreen = GuildScreen.getInstance();
    Player player = this.transfer;
    Display2.textInput.open("Chuyển tiền", new TransferConfirmAction(guildScreen, player), 1);
    TextInputScreen input;
    Display2.currentScreen = input = Display2.textInput;
  }
}
