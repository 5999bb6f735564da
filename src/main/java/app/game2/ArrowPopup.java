/*
 * Shows either a speech bubble or an animated emoticon near a point on screen. setText must run
 * before show, because show centres and clamps the popup using the width and height that setText
 * computes. show then removes an earlier popup of the same type from GameCore.screens and adds
 * itself. setText turns text equal to "~" plus an emote code into a 50 by 50 animated image; other
 * text becomes up to three wrapped lines, each drawn as an icon frame when the whole line equals
 * an icon code. update counts down the lifetime and moves the emote's offset, and paint draws
 * whichever form was chosen.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class ArrowPopup extends Screen {
   private int posX;
   private int posY = 20;
   private int width;
   private int height;
   private int type;
   private int lifetime;
   private String[] lines;
   /**
    * Used as the wrap width passed to Font.small.wrap, so bubble text wraps at 60.
    */
   private int duration = 60;
   private int[] iconIds;
   private int iconIndex = -1;
   private Mover offset = new Mover();
   /**
    * In emote case 0, x is the step index into angles rather than a speed; in the other cases x
    * and y hold the swing direction.
    */
   private Mover velocity = new Mover(1, 1);
   /**
    * Filled by cinitclone with ten angles 36 apart, giving one full circle in ten update steps.
    */
   public static int[] angles;

   public final void show(int lifetime, int type, int anchorX, int anchorY) {
      this.type = type;
      switch(type) {
      case 0:
         BaseScene.players.size();
         break;
      }

      // Centres the popup on the anchor; for example, width 50 at anchorX 100 gives posX 75.
      this.posX = anchorX - this.width / 2;
      this.posY = anchorY - this.height / 2;
      // Type 2 moves up by another half height, so the popup's bottom edge sits at the anchor.
      if (type == 2) {
         this.posY -= this.height / 2;
      }

      if (this.posX < 3) {
         this.posX = 3;
      }

      if (this.posX + this.width > GameCore.width) {
         this.posX = GameCore.width - this.width;
      }

      if (this.posY < 10) {
         this.posY = 10;
      }

      // Keeps 9 pixels under the popup plus the bottom margin clear; for example, height 50,
      // screen height 320 and margin 20 cap posY at 241.
      if (this.posY + this.height + 9 > GameCore.height - Screen2.bottomMargin) {
         this.posY = GameCore.height - Screen2.bottomMargin - (this.height + 9);
      }

      this.lifetime = lifetime;

      // only one popup of each type is shown at a time
      for(int i = 0; i < GameCore.screens.size(); ++i) {
         Screen screen;
         ArrowPopup popup;
         // The loop breaks at the first match, so it removes at most one earlier popup.
         if ((screen = (Screen)GameCore.screens.elementAt(i)) instanceof ArrowPopup && (popup = (ArrowPopup)screen).type == this.type) {
            GameCore.screens.removeElement(popup);
            break;
         }
      }

      super.addToScreens();
   }

   public final void setText(String text) {
      // Null, empty or single-space text leaves the popup exactly as it was.
      if (text != null && !text.equals("") && !text.equals(" ")) {
         String code = text;
         ArrowPopup popup = this;
         if (code != null) {
            int i = 0;

            while(true) {
               if (i >= Config.emoteCodes.length) {
                  break;
               }

               // Only an exact "~" plus emote code matches; the motion state is reset so each new
               // emote starts from offset zero.
               if (code.equals((new StringBuffer("~")).append(Config.emoteCodes[i]).toString())) {
                  popup.velocity.x = 1;
                  popup.velocity.y = 1;
                  popup.offset.x = 0;
                  popup.offset.y = 0;
                  popup.iconIndex = i;
                  break;
               }

               ++i;
            }
         }

         this.lines = Font.small.wrap(text, this.duration);
         if (this.lines.length > 3) {
            String[] lastLines = new String[3];
            int source = this.lines.length - 1;

            for(int target = 2; target >= 0; --target) {
               lastLines[target] = this.lines[source--];
            }

            this.lines = lastLines;
         }

         int i;
         for(i = 0; i < this.lines.length; ++i) {
            this.lines[i] = this.lines[i].trim();
         }

         this.width = 0;

         for(i = 0; i < this.lines.length; ++i) {
            // Adds 10 pixels of padding to each line, and the width below never drops under 30.
            int lineWidth = Font.small.stringWidth(this.lines[i]) + 10;
            if (this.width < lineWidth) {
               this.width = lineWidth;
            }
         }

         if (this.width < 30) {
            this.width = 30;
         }

         this.iconIds = new int[this.lines.length];

         for(i = 0; i < this.lines.length; ++i) {
            this.iconIds[i] = findIconIndex(this.lines[i]);
         }

         // Rows are 18 pixels high; an emote then replaces both sizes with 50.
         this.height = this.lines.length * 18;
         if (this.iconIndex != -1) {
            this.width = 50;
            this.height = 50;
         }

      }
   }

   /**
    * Returns the index of the first icon code equal to the whole line, or -1 when none matches.
    */
   private static int findIconIndex(String line) {
      for(int i = 0; i < Config.iconCodes.length; ++i) {
         if (line.equals(Config.iconCodes[i])) {
            return i;
         }
      }

      return -1;
   }

   public final void update() {
      // A lifetime of zero or less never counts down, so the popup stays until removed elsewhere.
      if (this.lifetime > 0 && --this.lifetime == 0) {
         GameCore.screens.removeElement(this);
      }

      if (this.iconIndex != -1) {
         switch(this.iconIndex) {
         case 0:
            // circular motion, 10-bit fixed point
            this.offset.x = 5 * Util.cos(Util.normalizeAngle(angles[this.velocity.x])) >> 10;
            this.offset.y = -(5 * Util.sin(Util.normalizeAngle(angles[this.velocity.x]))) >> 10;
            ++this.velocity.x;
            if (this.velocity.x >= 10) {
               this.velocity.x = 0;
            }
            break;
         case 1:
         case 4:
         case 7:
            // Moves 2 pixels per update and reverses once the offset passes 4, so y runs 0, 2, 4,
            // 6, 4 and on down to -6.
            this.offset.y += this.velocity.y << 1;
            if (Math.abs(this.offset.y) > 4) {
               this.velocity.y = -this.velocity.y;
            }
            break;
         case 2:
         case 5:
         case 6:
         case 8:
            // Jitters the emote with a fresh Util.random(2) offset on every update.
            this.offset.x = Util.random(2);
            this.offset.y = Util.random(2);
            break;
         case 3:
         case 9:
            // Swings horizontally in the same way as the vertical bob, between -6 and 6.
            this.offset.x += this.velocity.x << 1;
            if (Math.abs(this.offset.x) > 4) {
               this.velocity.x = -this.velocity.x;
            }
         }

      }
   }

   public final void paint(Graphics graphics) {
      if (this.iconIndex != -1) {
         // Resets the clip to the whole screen, then draws the emote centred (anchor 3) on the
         // popup plus its offset.
         graphics.setClip(0, 0, GameCore.width, GameCore.height);
         graphics.drawImage(EmoticonPanel.images[this.iconIndex], this.posX + this.width / 2 + this.offset.x, this.posY + this.height / 2 + this.offset.y, 3);
      } else {
         GameCore.painter.paintBubble(graphics, this.posY - 1, this.posX - 1, this.width + 1, this.height + 1);

         for(int i = 0; i < this.lines.length; ++i) {
            if (this.iconIds[i] != -1) {
               // The icon frame is centred in its 18-pixel row, 7 pixels below the row's top.
               EmoticonPanel.emoticons.drawFrameWithAlpha(this.iconIds[i], this.posX + 1 + this.width / 2, this.posY + 2 + i * 18 + 7, 0, 3, graphics);
            } else {
               Font.small.drawString(graphics, this.lines[i], this.posX - 2 + this.width / 2, this.posY + 2 + i * 18, 2);
            }
         }
      }

   }

   public static void cinitclone() {
      // Opens the "/main" pack for the sprite load and sets packData to null afterwards.
      ResourceLoader.openPack("/main");
      new Sprite2(ResourceLoader.loadImage("arrowPopup"), 9, 9);
      ResourceLoader.packData = null;
      angles = new int[10];

      for(int i = 0; i < 10; ++i) {
         angles[i] = i * 36;
      }

   }

   static {
      // Registers the class with Static under 48, then builds the angle table.
      Static.regClass(48);
      cinitclone();
   }
}
