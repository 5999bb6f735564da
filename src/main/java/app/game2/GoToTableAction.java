package app.game2;

/**
 * Opens the go-to-table prompt for the session that owns the given table menu.
 */
public final class GoToTableAction implements Task {
   private TableMenu menu;

   GoToTableAction(TableMenu menu) {
      this.menu = menu;
   }

   public final void execute() {
      PlayerSession.showGoToTable(this.menu.owner);
   }
}
