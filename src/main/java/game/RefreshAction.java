package game;

public final class RefreshAction implements Task {
   private Payment target;
   
   RefreshAction(Payment target) {
      this.target = target;
   }
   
   public final void execute() {
      Payment.process(target);
      GameCore.chat.update();
   }
}
