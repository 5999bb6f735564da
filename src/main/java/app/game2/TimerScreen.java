package app.game2;

import javax.microedition.lcdui.Graphics;

/**
 * Paints a white splash screen. On its 61st update (frameCount 60) it activates the scene and
 * starts the timer, and only once, because the counter keeps rising past 60. The constructor
 * stores itself in instance.
 */
public final class TimerScreen extends Screen2 {
   public static TimerScreen instance;
   private int frameCount;

   static {
      Static.regClass(47);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public TimerScreen() {
      instance = this;
   }

   public final void update() {
      if (this.frameCount == 60) {
         GameCore.scene.activate();
         GameCore.timer.start();
      }

      ++this.frameCount;
   }

   public final void paint(Graphics graphics) {
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, GameCore.width, GameCore.height);
      GameCore.painter.paintSplash(graphics);
   }
}
