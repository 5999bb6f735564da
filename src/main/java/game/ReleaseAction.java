/*
 * Disposes the owning clan screen, then clears its parent link.
 */
package game;

public final class ReleaseAction implements Action
{
    private GuildScreen owner;

    ReleaseAction(GuildScreen screen)
    {
        this.owner = screen;
    }

    public final void perform()
    {
        this.owner.dispose();
        this.owner.parent = null;
    }

}
