package app.game2;

public final class TableNumberAction implements Action {
   private TableMenu menu;

   TableNumberAction(TableMenu menu) {
      this.menu = menu;
   }

   public final void perform() {
      PlayerSession.showGoToTable(this.menu.owner);
   }
}
