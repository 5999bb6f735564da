/*
 * Opens the player dialog for the player at the table context's current index, and does nothing
 * when that index is at or past the list's end.
 */
package app.game2;

public final class AcceptInviteAction implements Task {
   private Context table;

   AcceptInviteAction(Context table) {
      this.table = table;
   }

   public final void execute() {
      Context context = this.table;
      if (context.index < context.players.size()) {
         Player player = (Player)context.players.elementAt(context.index);
         PlayerDialog.getInstance().setTarget(player.id, player.name);
         PlayerDialog.getInstance().open(context);
      }

   }
}
