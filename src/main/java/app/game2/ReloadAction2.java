package app.game2;

public final class ReloadAction2 implements Action {
   private PlayerSession owner;

   ReloadAction2(PlayerSession owner) {
      this.owner = owner;
   }

   public final void perform() {
      this.owner.reload();
   }
}
