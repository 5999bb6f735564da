package app.game2;

public final class DonateCommand implements Task {
  private final Player transfer;

  DonateCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen.getInstance();
    GuildScreen.requestGuildInfo(this.transfer.clan.frame);
  }
}
