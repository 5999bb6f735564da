/*
 * Action that calls reset() on the screen passed to its constructor.
 */
package app.game;

public final class ResetAction
    implements Action
{

    private BaseScreen target;

    ResetAction(BaseScreen screen)
    {
        target = screen;
    }

    public final void perform()
    {
        target.reset();
    }
}
