/*
 * Action that calls next() on the screen it was built with.
 */
package app.game;

public final class NextAction
    implements Action
{

    private BaseScreen target;

    NextAction(BaseScreen screen)
    {
        target = screen;
    }

    public final void perform()
    {
        target.next();
    }
}
