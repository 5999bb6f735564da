package app.ui;

public final class ShowHelpAction implements Action
{
	ShowHelpAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		VibrateSettingScreen.getInstance().show();
	}
}
