/*
 * Task whose execute does nothing; the scene argument is ignored.
 */
package app.game2;

public final class NoOpAction
  implements Task
{
  NoOpAction(BaseScene baseScene) {}
  
  public final void execute() {}
}
