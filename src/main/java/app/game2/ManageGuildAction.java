/*
 * Asks for confirmation first: yes runs OpenClanLinkAction to open the guild link, and no runs
 * ReloadAction.
 */
package app.game2;

public final class ManageGuildAction
  implements Task
{
  ManageGuildAction(GuildScreen guildScreen) {}
  
  public final void execute()
  {
    GameCore.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t game \u0111\u1ec3 v\u00e0o trang qu\u1ea3n l\u00fd bang h\u1ed9i ?", new OpenClanLinkAction(this), 
      new ReloadAction(this));
  }
}
