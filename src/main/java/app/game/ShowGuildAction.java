package app.game;

public final class GuildMemberAction implements Action {
  private final GuildMember target;

  GuildMemberAction(GuildMembersScreen menu, GuildMember member) {
    this.target = member;
  }

  public final void perform() {
    GuildMenu.getInstance();
    GuildMenu.requestGuildInfo(this.target.info.id);
  }
}
