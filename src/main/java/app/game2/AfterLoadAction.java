/*
 * Task that forwards execute() to the captured scene's afterLoad() method.
 */
package app.game2;

public final class AfterLoadAction
  implements Task
{
  private BaseScene baseScene;
  
  AfterLoadAction(BaseScene baseScene)
  {
    this.baseScene = baseScene;
  }
  
  public final void execute()
  {
    this.baseScene.afterLoad();
  }
}
