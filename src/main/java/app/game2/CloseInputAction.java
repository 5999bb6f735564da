/*
 * Task whose execution closes the current dialog; the constructor ignores its screen argument.
 */
package app.game2;

public final class CloseInputAction
  implements Task
{
  CloseInputAction(TextInputScreen screen) {}
  
  public final void execute()
  {
    GameCore.closeDialog();
  }
}
