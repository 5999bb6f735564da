package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Lets the user set vibration strength from 0 to 10, loaded from and saved to the "vibrate"
 * setting. paint draws ten ticks with blinking "~" and "#" hints at either side. handleInput
 * lowers or raises the level by a pointer tap left or right of the row, or by key flags 4 and 6.
 * It clamps the level, then saves it and vibrates. getInstance creates the screen lazily, and
 * clearInstance drops it so the next call loads the setting again.
 */
public final class VibrationSettingsScreen extends Screen2 {
   public static VibrationSettingsScreen instance;
   public int vibration;
   /**
    * ticks[0] is drawn for positions below the level and ticks[1] for the rest.
    */
   public static Image[] ticks;

   public static VibrationSettingsScreen getInstance() {
      return instance == null ? (instance = new VibrationSettingsScreen()) : instance;
   }

   public VibrationSettingsScreen() {
      this.vibration = Util.loadSetting("vibrate");
      this.command = new Button("OK", new VibrationOkAction(this));
   }

   public final void paint(Graphics graphics) {
      GameCore.painter.paintDialog(graphics, "CẤU HÌNH", "Chọn cấu hình:", "");
      int left = GameCore.centerX - 50;
      int top = GameCore.centerY - 40;
      // The hints show when frame % 10 is 3 to 9 and hide for 0 to 2, so they are visible 7 frames
      // in every 10.
      if (GameCore.frame % 10 > 2) {
         Font.regular.drawString(graphics, "~", left - 15, top + 22, 0);
         Font.regular.drawString(graphics, "#", left + 103, top + 22, 0);
      }

      Font.regular.drawString(graphics, "Rung:", left, top, 0);
      top += lineHeight;

      for(int i = 0; i < 10; ++i) {
         // With vibration 3, ticks 0 to 2 use ticks[0] and the other seven use ticks[1], spaced 10
         // pixels apart.
         graphics.drawImage(ticks[i < this.vibration ? 0 : 1], left + i * 10, top, 0);
      }

      super.paint(graphics);
   }

   public final void handleInput() {
      super.handleInput();
      boolean changed = false;
      int left = GameCore.centerX - 50;
      // Must match the tick row that paint uses, so the tap areas sit beside the row.
      int top = GameCore.centerY - 40 + lineHeight;
      if (GameCore.pointerPressed) {
         // The left area is 20 by 20 and starts 22 pixels left of the row; the right area starts
         // 96 pixels to its right.
         if (GameCore.isPointerIn(left - 22, top, 20, 20)) {
            changed = true;
            --this.vibration;
            if (this.vibration < 0) {
               this.vibration = 0;
            }
         } else if (GameCore.isPointerIn(left + 96, top, 20, 20)) {
            changed = true;
            ++this.vibration;
            if (this.vibration > 10) {
               this.vibration = 10;
            }
         }
      }

      // Clearing the flag uses up the press. Keys are checked even after a tap has changed the
      // level, so both can apply in one call.
      if (GameCore.keyStates[4]) {
         changed = true;
         GameCore.keyStates[4] = false;
         --this.vibration;
         if (this.vibration < 0) {
            this.vibration = 0;
         }
      } else if (GameCore.keyStates[6]) {
         changed = true;
         GameCore.keyStates[6] = false;
         ++this.vibration;
         if (this.vibration > 10) {
            this.vibration = 10;
         }
      }

      // changed is set even when clamping keeps the level the same, so a press at 0 or 10 still
      // saves and vibrates.
      if (changed) {
         Util.saveSetting("vibrate", this.vibration);
         GameCore.vibrate();
      }

   }

   public final void update() {
   }

   static void clearInstance(VibrationSettingsScreen screen) {
      instance = null;
   }

   public static void cinitclone() {
      ticks = new Image[2];
      // Loads both tick images from the "/main" pack, then sets packData to null.
      ResourceLoader.openPack("/main");
      ticks[0] = ResourceLoader.loadImage("tick0");
      ticks[1] = ResourceLoader.loadImage("tick1");
      ResourceLoader.packData = null;
   }

   static {
      // Registers the class with Static under 50 before loading the tick images.
      Static.regClass(50);
      cinitclone();
   }
}
