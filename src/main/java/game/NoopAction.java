/*
 * Action whose perform does nothing, for choices that need no response.
 */
package game;

public final class NoopAction implements Action
{
	NoopAction(BaseScreen outer)
	{
	}

	public final void perform()
	{
	}

}
