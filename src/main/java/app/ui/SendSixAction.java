package app.ui;

public final class SendSixAction implements Action
{
	SendSixAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().requestPage(6, -1);
	}
}
