package app.game2;

public final class RulesAction implements Action {
   private TableMenu owner;

   RulesAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void perform() {
      PlayerSession.showRules(this.owner.owner);
   }
}
