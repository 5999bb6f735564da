package app.game2;

public final class TransferMoneyCommand implements Task {
  private final Player transfer;

  TransferMoneyCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen guildScreen = GuildScreen.getInstance();
    Player player = this.transfer;
    GameCore.inputScreen.open("Chuyển tiền", new TransferConfirmAction(guildScreen, player), 1);
    TextInputScreen input;
    GameCore.currentScreen = input = GameCore.inputScreen;
  }
}
