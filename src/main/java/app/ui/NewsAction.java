/*
 * Requests page 6, with -1 as the second argument.
 */
package app.ui;

public final class NewsAction implements Action
{
	NewsAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestPage(6, -1);
	}
}
