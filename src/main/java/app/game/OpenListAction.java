/*
 * Opens the player list screen's menu through the static openMenu method.
 */
package app.game;

public final class OpenListAction implements Action
{
    private PlayerListScreen screen;

    OpenListAction(final PlayerListScreen screen)
    {
        this.screen = screen;
    }

    public final void perform()
    {
        PlayerListScreen.openMenu(this.screen);
    }
}
