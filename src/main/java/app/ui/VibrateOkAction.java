/*
 * Calls VibrateSettingScreen.clearInstance with its screen, then closes that screen.
 */
package app.ui;

public final class VibrateOkAction implements Action {
    private VibrateSettingScreen screen;

    VibrateOkAction(VibrateSettingScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        VibrateSettingScreen.clearInstance(this.screen);
        this.screen.close();
    }
}
