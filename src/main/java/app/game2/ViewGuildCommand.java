/*
 * Requests details for the guild whose id is read from the frame field of the captured data's
 * emblem.
 */
package app.game2;

public final class ViewGuildCommand implements Task {
  private final GuildData guildData;

  ViewGuildCommand(Context context, GuildData guildData) {
    this.guildData = guildData;
  }

  public final void execute() {
    // The return value is discarded; the call only makes sure the singleton exists before the
    // request.
    GuildScreen.getInstance();
    GuildScreen.requestGuildInfo(this.guildData.emblem.frame);
  }
}
