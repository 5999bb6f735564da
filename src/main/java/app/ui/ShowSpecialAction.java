package app.ui;

public final class ShowSpecialAction implements Action
{
	ShowSpecialAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().navigate((byte) 3, null);
	}
}
