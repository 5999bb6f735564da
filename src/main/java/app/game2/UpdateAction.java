/*
 * Task that calls update() on the scene it was built with.
 */
package app.game2;

public final class UpdateAction
  implements Task
{
  private BaseScene baseScene;
  
  UpdateAction(BaseScene baseScene)
  {
    this.baseScene = baseScene;
  }
  
  public final void execute()
  {
    this.baseScene.update();
  }
}
