package app.game2;

/**
 * Resets the table context with argument 0 when run.
 */
public final class ResetTableAction implements Task {
   private Context table;

   ResetTableAction(Context table) {
      this.table = table;
   }

   public final void execute() {
      this.table.reset(0);
   }
}
