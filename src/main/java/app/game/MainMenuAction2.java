package app.game;

public final class MainMenuAction2 implements Action
{
    MainMenuAction2(MessageDialog dialog)
    {
    }

    public final void perform()
    {
        Game.closeDialog();
    }
}
