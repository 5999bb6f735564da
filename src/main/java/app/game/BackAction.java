/*
 * Action that calls back() on the screen it was built with.
 */
package app.game;

public final class BackAction
    implements Action
{

    private BaseScreen target;

    BackAction(BaseScreen screen)
    {
        target = screen;
    }

    public final void perform()
    {
        target.back();
    }
}
