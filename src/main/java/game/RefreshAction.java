/*
 * Processes the held Payment through Payment.process, then updates GameCore.chat.
 */
package game;

public final class RefreshAction implements Action {
   private Payment target;
   
   RefreshAction(Payment target) {
      this.target = target;
   }
   
   public final void perform() {
      Payment.process(target);
      GameCore.chat.update();
   }
}
