package game;

/**
 * Action handler that calls leaveRoom on the list panel's screen.
 */
public final class LeaveRoomAction2 implements Action {

    private ListPanel panel;

    LeaveRoomAction2(ListPanel listPanel) {
        panel = listPanel;
    }

    public final void perform() {
        // Delegates to the list panel's owning screen.
        panel.screen.leaveRoom();
    }
}
