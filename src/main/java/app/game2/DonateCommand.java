package app.game2;

public final class DonateCommand implements Action {
  private final Player transfer;

  DonateCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen.getInstance();
    GuildScreen.requestGuildInfo(this.transfer.guild.guildId);
  }
}
