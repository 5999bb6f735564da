/*
 * Task that calls GameCore.reload(); the dialog argument is not kept.
 */
package app.game2;

public final class ReloadAction
  implements Task
{
  ReloadAction(ManageGuildAction dialog) {}
  
  public final void execute()
  {
    GameCore.reload();
  }
}
