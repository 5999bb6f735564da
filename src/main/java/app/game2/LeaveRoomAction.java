package app.game2;

public final class LeaveRoomAction implements Action {
   private PlayerSession owner;

   LeaveRoomAction(PlayerSession owner) {
      this.owner = owner;
   }

   public final void perform() {
      PlayerSession.leaveRoom(this.owner);
   }
}
