package app.game2;

public final class SaveNameAction
  implements Action
{
  private final String name;

  SaveNameAction(GuildScreen guildScreen, String name)
  {
    this.name = name;
  }
  
  public final void perform()
  {
    NetworkManager.getInstance().saveName(this.name);
    GameCore.popScreen();
  }
}
