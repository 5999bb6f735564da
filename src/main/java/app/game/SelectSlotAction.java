/*
 * Records the chosen slot in the user's selection with column -1, requests that slot from the
 * server, then hides the menu.
 */
package app.game;

public final class SelectSlotAction implements Action
{
    private final int slot;
    private final int column;

    SelectSlotAction(final ServerConfig serverConfig, final int slot, final int column)
    {
        this.slot = slot;
        this.column = column;
    }

    public final void perform()
    {
        GameMidlet.user.selection.slot = (byte)this.slot;
        GameMidlet.user.selection.column = -1;
        Requests.getInstance().setSlot(true, this.slot, this.column);
        Game.menu.visible = false;
    }
}
