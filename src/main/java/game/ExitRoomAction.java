/*
 * Leaves the room by passing the bound room screen to RoomScreen.exitRoom.
 */
package game;

public final class ExitRoomAction implements Action {

    private RoomScreen screen;

    ExitRoomAction(RoomScreen screenRef) {
        super();
        this.screen = screenRef;
    }

    public final void perform() {
        RoomScreen.exitRoom(this.screen);
    }
}
