package app.game2;

public final class SetTaxAction implements Action {
   private TableMenu owner;

   SetTaxAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void perform() {
      PlayerSession.showSetTax(this.owner.owner);
   }
}
