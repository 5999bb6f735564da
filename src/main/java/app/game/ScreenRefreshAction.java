/*
 * Action that calls refresh() on its screen each time it is performed.
 */
package app.game;

public final class ScreenRefreshAction
    implements Action
{

    private BaseScreen target;

    ScreenRefreshAction(BaseScreen screen)
    {
        target = screen;
    }

    public final void perform()
    {
        target.refresh();
    }
}
