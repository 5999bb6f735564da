package app.game;

public final class ReturnToMenuAction
    implements Action
{

    ReturnToMenuAction(ClanLeaveAction clanleaveaction)
    {
    }

    public final void perform()
    {
        Game.closeDialog();
    }
}
