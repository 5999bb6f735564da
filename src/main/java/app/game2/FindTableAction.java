package app.game2;

/**
 * Shows the loading indicator, then asks the network manager to find a table.
 */
public final class FindTableAction implements Task {
   FindTableAction(TableMenu menu) {
   }

   public final void execute() {
      GameCore.showLoading();
      NetworkManager.getInstance().findTable();
   }
}
