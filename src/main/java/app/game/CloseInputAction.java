/*
 * Button action that closes the current dialog and ignores the dialog passed to its constructor.
 */
package app.game;

public final class CloseInputAction implements Action
{
    CloseInputAction(InputDialog dialog)
    {
    }

    public final void perform()
    {
        Game.closeDialog();
    }
}
