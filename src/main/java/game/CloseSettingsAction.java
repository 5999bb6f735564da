package game;

// OK of the vibration setting: closes the screen.
public final class CloseSettingsAction implements Action {
    private VibrationScreen screen;

    CloseSettingsAction(VibrationScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.close();
    }
}
