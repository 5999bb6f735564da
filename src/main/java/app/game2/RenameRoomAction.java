package app.game2;

public final class RenameRoomAction implements Action {
   private TableMenu owner;

   RenameRoomAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void perform() {
      PlayerSession.showRenameRoom(this.owner.owner);
   }
}
