/*
 * Requests the member list for one guild, using its emblem id as the guild id.
 */
package app.game;

public final class ListGuildMembersAction implements Action {
  private final GuildInfo guild;

  ListGuildMembersAction(GuildMembersScreen menu, GuildInfo guild) {
    this.guild = guild;
  }

  public final void perform() {
    // Only makes sure the GuildMenu instance exists; the request itself is a static call.
    GuildMenu.getInstance();
    GuildMenu.requestGuildMembers(guild.emblem.id);
  }
}
