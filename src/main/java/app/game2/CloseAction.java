/*
 * Task that closes the guild screen and only then clears its parent, so close() still sees the
 * parent set.
 */
package app.game2;

public final class CloseAction
  implements Task
{
  private GuildScreen guildScreen;
  
  CloseAction(GuildScreen guildScreen)
  {
    this.guildScreen = guildScreen;
  }
  
  public final void execute()
  {
    this.guildScreen.close();
    this.guildScreen.parent = null;
  }
}
