package app.game;

public final class GuildJoinAction implements Task {
  private final GuildInfo guild;

  GuildJoinAction(MenuScreen menu, GuildInfo guild) {
    this.guild = guild;
  }

  public final void run() {
    GuildMenu.getInstance();
    GuildMenu.requestGuildAction(guild.emblem.id);
  }
}
