/*
 * Action that calls advance on the screen given at construction.
 */
package game;

public final class ScreenAdvanceAction implements Action
{
    private BaseScreen screen;

    ScreenAdvanceAction(BaseScreen s)
    {
        this.screen = s;
    }

    public final void perform()
    {
        this.screen.advance();
    }

}
