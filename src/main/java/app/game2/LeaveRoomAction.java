package app.game2;

/**
 * Leaves the room through PlayerSession for the session given at construction.
 */
public final class LeaveRoomAction implements Task {
   private PlayerSession owner;

   LeaveRoomAction(PlayerSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      PlayerSession.leaveRoom(this.owner);
   }
}
