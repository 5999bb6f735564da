/*
 * Opens the settings view by showing the VibrateSettingScreen singleton.
 */
package app.ui;

public final class SettingsAction implements Action
{
	SettingsAction(final Navigator navigator)
	{
	}

	public final void run()
	{
		VibrateSettingScreen.getInstance().show();
	}
}
