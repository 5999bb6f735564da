/*
 * Closes the current popup, then calls Session.reset.
 */
package app.game;

public final class UpdateTablesAction implements Action
{
    UpdateTablesAction(final TableListScreen screen)
    {
    }

    public final void perform()
    {
        Game.closePopup();
        Session.reset();
    }
}
