/*
 * Action that closes the current dialog through Game.closeDialog; its argument is unused.
 */
package app.game;

public final class ReturnToMenuAction
    implements Action
{

    ReturnToMenuAction(ManageGuildAction action)
    {
    }

    public final void perform()
    {
        Game.closeDialog();
    }
}
