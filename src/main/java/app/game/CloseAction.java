/*
 * Closes the current popup through Game.closePopup when performed.
 */
package app.game;

public final class CloseAction implements Action
{
    CloseAction(final TableListScreen screen)
    {
    }

    public final void perform()
    {
        Game.closePopup();
    }
}
