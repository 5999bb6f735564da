/*
 * Holds a small drawable made of a byte position, a frame number, an alpha value and an image.
 * draw fetches the image from ImageCache on first use, and while the cache returns null it draws
 * nothing and tries again on the next call.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Icon {
   public byte x;
   public byte y;
   public short frame;
   public byte alpha = 0;
   public Image image;

   public Icon() {
   }

   public Icon(int x, int y) {
      this.x = (byte) x;
      this.y = (byte) y;
   }

   public Icon(int x, int frame, int alpha, Image image) {
      this.x = (byte) x;
      this.frame = (short) frame;
      this.alpha = (byte) alpha;
      this.image = image;
   }

   public final void draw(Graphics graphics, int drawX, int drawY, int anchor) {
      if (this.image == null) {
         this.image = ImageCache.getInstance().getImage(this);
      }

      if (this.image != null) {
         graphics.drawImage(this.image, drawX, drawY, anchor);
      }

   }
}
