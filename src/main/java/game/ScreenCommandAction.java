package game;

/**
 * Action handler that runs the screen's command handler.
 */
public final class ScreenCommandAction implements Action {

    private BaseScreen screen;

    ScreenCommandAction(BaseScreen basePanel) {
        screen = basePanel;
    }

    public final void perform() {
        // Delegates to the screen's own command handler.
        screen.executeCommand();
    }
}
