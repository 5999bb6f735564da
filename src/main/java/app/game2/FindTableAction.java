package app.game2;

public final class FindTableAction implements Action {
   FindTableAction(TableMenu menu) {
   }

   public final void perform() {
      GameCore.showLoading();
      NetworkManager.getInstance().findTable();
   }
}
