package app.game2;

/**
 * Sends an invite to the player at the table context's index and shows an alert with their name;
 * an empty list or an out-of-range index does nothing.
 */
public final class InviteAction implements Task {
   private Context table;

   InviteAction(Context table) {
      this.table = table;
   }

   public final void execute() {
      Context context;
      if ((context = this.table).players.size() != 0 && context.index >= 0 && context.index < context.players.size()) {
         Player player = (Player)context.players.elementAt(context.index);
         NetworkManager.getInstance().sendInvite(player.id);
         GameCore.showAlert((new StringBuffer("Đã gửi lời mời đến ")).append(player.name).toString());
      }
   }
}
