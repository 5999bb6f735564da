package app.game2;

/**
 * Opens the set-tax prompt for the session that owns the given table menu.
 */
public final class SetTaxAction implements Task {
   private TableMenu owner;

   SetTaxAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      PlayerSession.showSetTax(this.owner.owner);
   }
}
