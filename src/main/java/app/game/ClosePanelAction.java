/*
 * Action that closes the given guild menu, then clears that menu's parent reference, in that
 * order.
 */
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
        owner.close();
        owner.parent = null;
    }
}
