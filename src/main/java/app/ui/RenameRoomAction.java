/*
 * Delegates to MenuState.renameRoom with the MenuState owning the room menu.
 */
package app.ui;

public final class RenameRoomAction implements Action {
    private RoomMenu owner;

    RenameRoomAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.renameRoom(this.owner.owner);
    }
}
