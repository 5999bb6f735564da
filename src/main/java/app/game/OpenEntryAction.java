/*
 * Shows player info for the entry at the player list screen's selected index.
 */
package app.game;

public final class OpenEntryAction implements Action
{
    private PlayerListScreen screen;

    OpenEntryAction(final PlayerListScreen screen)
    {
        this.screen = screen;
    }

    public final void perform()
    {
        PlayerListScreen.showPlayerInfo((Slot)this.screen.players.elementAt(this.screen.selected));
    }
}
