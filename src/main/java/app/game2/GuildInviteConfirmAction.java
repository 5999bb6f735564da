/*
 * Task that invites the stored name to a guild over the network, then closes the dialog.
 */
package app.game2;

public final class GuildInviteConfirmAction
  implements Task
{
  private final String name;

  GuildInviteConfirmAction(GuildScreen guildScreen, String name)
  {
    this.name = name;
  }
  
  public final void execute()
  {
    NetworkManager.getInstance().inviteToGuild(this.name);
    GameCore.closeDialog();
  }
}
