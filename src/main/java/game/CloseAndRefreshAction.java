/*
 * Pops the current screen, then refreshes the room list; the argument is ignored.
 */
package game;

public final class CloseAndRefreshAction implements Action {
    CloseAndRefreshAction(RoomScreen screen) {
    }

    public final void perform() {
        GameCore.popScreen();
        RoomList.refresh();
    }
}
