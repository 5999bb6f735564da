package app.ui;

public final class ShowSpecialAction implements Action
{
	ShowSpecialAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestInfo((byte) 3, null);
	}
}
