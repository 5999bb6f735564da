package app.game2;

/**
 * Calls reload on the player session given at construction.
 */
public final class ReloadAction2 implements Task {
   private PlayerSession owner;

   ReloadAction2(PlayerSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.reload();
   }
}
