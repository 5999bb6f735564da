/*
 * Sends requestInfo with 3 and a null second argument.
 */
package app.ui;

public final class TalkAction implements Action
{
	TalkAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestInfo((byte) 3, null);
	}
}
