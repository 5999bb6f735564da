package app.game2;

/**
 * Opens the rules screen for the session that owns the given table menu.
 */
public final class RulesAction implements Task {
   private TableMenu owner;

   RulesAction(TableMenu owner) {
      this.owner = owner;
   }

   public final void execute() {
      PlayerSession.showRules(this.owner.owner);
   }
}
