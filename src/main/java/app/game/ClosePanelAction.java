package app.game;

public final class ClosePanelAction
    implements Action
{

    private GuildMenu owner;

    ClosePanelAction(GuildMenu menu)
    {
        owner = menu;
    }

    public final void perform()
    {
        owner.parent.close();
        owner.parent = null;
    }
}
