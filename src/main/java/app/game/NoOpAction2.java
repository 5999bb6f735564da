/*
 * Implements Action with an empty perform, so invoking it changes nothing.
 */
package app.game;

public final class NoOpAction2 implements Action
{
    NoOpAction2(final ServerConfig serverConfig)
    {
    }

    public final void perform()
    {
    }
}
