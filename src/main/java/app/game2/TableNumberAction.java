package app.game2;

public final class TableNumberAction implements Task {
   private TableMenu menu;

   TableNumberAction(TableMenu menu) {
      this.menu = menu;
   }

   public final void execute() {
      PlayerSession.showGoToTable(this.menu.owner);
   }
}
