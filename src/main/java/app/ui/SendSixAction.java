package app.ui;

public final class SendSixAction implements Action
{
	SendSixAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestPage(6, -1);
	}
}
