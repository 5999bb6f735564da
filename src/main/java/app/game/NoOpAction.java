/*
 * Action whose perform() does nothing; the screen argument is ignored.
 */
package app.game;

public final class NoOpAction
    implements Action
{

    NoOpAction(BaseScreen screen)
    {
    }

    public final void perform()
    {
    }
}
