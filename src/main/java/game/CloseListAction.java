package game;

/**
 * Action handler that calls close on the list panel's screen.
 */
public final class CloseListAction implements Action {

    private ListPanel panel;

    CloseListAction(ListPanel listPanel) {
        panel = listPanel;
    }

    public final void perform() {
        // Delegates to the owning screen held in panel.screen.
        panel.screen.close();
    }
}
