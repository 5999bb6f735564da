package app.game2;

public final class ResetTableAction implements Action {
   private Context table;

   ResetTableAction(Context table) {
      this.table = table;
   }

   public final void perform() {
      this.table.reset(0);
   }
}
