/*
 * Task that forwards execute() to the captured scene's refresh() method.
 */
package app.game2;

public final class RefreshAction2
  implements Task
{
  private BaseScene baseScene;
  
  RefreshAction2(BaseScene baseScene)
  {
    this.baseScene = baseScene;
  }
  
  public final void execute()
  {
    this.baseScene.refresh();
  }
}
