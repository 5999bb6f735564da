/*
 * Task that calls pause() on the scene it was built with.
 */
package app.game2;

public final class PauseAction
  implements Task
{
  private BaseScene baseScene;
  
  PauseAction(BaseScene baseScene)
  {
    this.baseScene = baseScene;
  }
  
  public final void execute()
  {
    this.baseScene.pause();
  }
}
