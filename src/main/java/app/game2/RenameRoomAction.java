package app.game2;

/**
 * Opens the rename-room prompt for the session that owns the given table menu.
 */
public final class RenameRoomAction implements Task {
   private TableMenu owner;

   RenameRoomAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      PlayerSession.showRenameRoom(this.owner.owner);
   }
}
