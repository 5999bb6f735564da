package app.ui;

public final class ShowHelpAction implements Action
{
	ShowHelpAction(final Navigator navigator)
	{
	}

	public final void perform()
	{
		VibrateSettingScreen.getInstance().show();
	}
}
