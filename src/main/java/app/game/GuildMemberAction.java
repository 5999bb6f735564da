package app.game;

public final class GuildMemberAction implements Task {
  private final GuildMember target;

  GuildMemberAction(MenuScreen menu, GuildMember member) {
    this.target = member;
  }

  public final void run() {
    GuildMenu.getInstance();
    GuildMenu.requestGuildInfo(this.target.info.id);
  }
}
