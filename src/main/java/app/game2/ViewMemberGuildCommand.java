/*
 * Requests guild details using the frame value of the captured player's clan, after making sure
 * the guild screen exists.
 */
package app.game2;

public final class ViewMemberGuildCommand implements Task {
  private final Player transfer;

  ViewMemberGuildCommand(Context context, Player transfer) {
    this.transfer = transfer;
  }

  public final void execute() {
    GuildScreen.getInstance();
    GuildScreen.requestGuildInfo(this.transfer.clan.frame);
  }
}
