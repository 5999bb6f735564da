package game;

public final class ReleaseAction implements Action
{
    private GuildScreen owner;

    ReleaseAction(GuildScreen screen)
    {
        this.owner = screen;
    }

    public final void execute()
    {
        this.owner.parent.dispose();
        this.owner.parent = null;
    }

}
