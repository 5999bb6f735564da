package app.game;

public final class CloseInputAction implements Action
{
    CloseInputAction(MessageDialog dialog)
    {
    }

    public final void perform()
    {
        Game.closeDialog();
    }
}
