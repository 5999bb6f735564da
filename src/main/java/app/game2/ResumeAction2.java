package app.game2;

public final class ResumeAction2
  implements Task
{
  ResumeAction2(TextInputScreen screen) {}
  
  public final void execute()
  {
    GameCore.closeDialog();
  }
}
