package game;

/**
 * Action handler that calls showStats on the screen.
 */
public final class ShowStatsAction implements Action {

    private BaseScreen screen;

    ShowStatsAction(BaseScreen basePanel) {
        screen = basePanel;
    }

    public final void perform() {
        // Delegates to the screen; the action holds no state of its own.
        screen.showStats();
    }
}
