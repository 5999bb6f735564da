package app.game;

public final class ResetAction2 implements Action
{
    ResetAction2(final TableListScreen screen)
    {
    }

    public final void perform()
    {
        Game.closePopup();
        Session.reset();
    }
}
