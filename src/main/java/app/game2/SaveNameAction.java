package app.game2;

public final class SaveNameAction
  implements Task
{
  private final String name;

  SaveNameAction(GuildScreen guildScreen, String name)
  {
    this.name = name;
  }
  
  public final void execute()
  {
    NetworkManager.getInstance().inviteToGuild(this.name);
    GameCore.closeDialog();
  }
}
