package app.game;

public final class ResetAction2 implements Action
{
    ResetAction2(final TableListScreen screen)
    {
    }

    public final void execute()
    {
        Game.closePopup();
        Session.reset();
    }
}
