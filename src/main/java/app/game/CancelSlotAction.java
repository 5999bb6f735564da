/*
 * Asks the server to clear the slot at the stored slot and column, then hides the game menu.
 */
package app.game;

public final class CancelSlotAction implements Action
{
    private final int column;
    private final int slot;

    CancelSlotAction(final ServerConfig serverConfig, final int slot, final int column)
    {
        this.slot = slot;
        this.column = column;
    }

    public final void perform()
    {
        Requests.getInstance().setSlot(false, this.slot, this.column);
        Game.menu.visible = false;
    }
}
