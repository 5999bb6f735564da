/*
 * Opens the shared input screen with a donate command bound to the table context, limits entry to
 * nine characters, and makes it the current screen.
 */
package app.game2;

public final class AmountInputAction implements Task {
   private Context table;

   AmountInputAction(Context table) {
      this.table = table;
   }

   public final void execute() {
      Context context = this.table;
      GameCore.inputScreen.open("Nhập số tiền", new DonateInputCommand(context), 1);
      GameCore.inputScreen.field.setMaxLength(9);
      GameCore.currentScreen = GameCore.inputScreen;
   }
}
