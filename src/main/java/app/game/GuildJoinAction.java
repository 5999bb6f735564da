package app.game;

public final class GuildJoinAction implements Action {
  private final GuildInfo guild;

  GuildJoinAction(MenuScreen menu, GuildInfo guild) {
    this.guild = guild;
  }

  public final void perform() {
    GuildMenu.getInstance();
    GuildMenu.requestGuildMembers(guild.emblem.id);
  }
}
