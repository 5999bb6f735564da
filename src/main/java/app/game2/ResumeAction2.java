package app.game2;

public final class ResumeAction2
  implements Action
{
  ResumeAction2(TextInputScreen screen) {}
  
  public final void perform()
  {
    GameCore.popScreen();
  }
}
