package app.game2;

// OK of the vibration setting: closes the screen.
public final class VibrationOkAction implements Task {
    private VibrationSettingsScreen screen;

    VibrationOkAction(VibrationSettingsScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.close();
    }
}
