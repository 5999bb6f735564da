/*
 * Asks for the guild info of the guild that the chosen member belongs to.
 */
package app.game;

public final class ShowGuildAction implements Action {
  private final GuildMember target;

  ShowGuildAction(GuildMembersScreen menu, GuildMember member) {
    this.target = member;
  }

  public final void perform() {
    // Only makes sure the GuildMenu instance exists before the static request.
    GuildMenu.getInstance();
    GuildMenu.requestGuildInfo(this.target.info.id);
  }
}
