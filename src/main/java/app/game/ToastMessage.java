/*
 * Scrolls queued text messages one at a time across a 16-pixel strip at the top of the screen.
 * addMessage queues text, show attaches the layer once, and each update moves the current message
 * 2 pixels left until it leaves the screen. Then the next message starts, or the layer removes
 * itself when the queue is empty.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ToastMessage extends Layer
{
    public static ToastMessage instance;
    private Vector messages;
    private int scrollX;
    private int scrollEnd;
    static
    {
        Static.regClass(57);
        cinitclone();
    }
    
    public static ToastMessage getInstance() {
        if (ToastMessage.instance == null) {
            return ToastMessage.instance = new ToastMessage();
        }
        return ToastMessage.instance;
    }
    
    public ToastMessage() {
        this.messages = new Vector();
    }
    
    public final void show() {
        // A call made while a toast layer is already attached adds nothing.
        boolean flag = false;
        int index0 = 0;
        while (index0 < Game.layers.size()) {
            if (Game.layers.elementAt(index0) instanceof ToastMessage) {
                flag = true;
                break;
            }
            index0++;
        }
        if (!flag) {
            super.show();
        }
    }
    
    public final void addMessage(String message) {
        // Only the first queued message sets the scroll range, and later ones wait until tick
        // reaches them. With screen width 240 and a 100-pixel message, x runs from 240 to below
        // -100 in 171 ticks.
        if (this.messages.size() == 0) {
            this.scrollEnd = -Font.instance.stringWidth(message);
            this.scrollX = Game.screenWidth;
        }
        this.messages.addElement(message);
    }
    
    public final void update() {
        tick();
    }

    public final void tick() {
        this.scrollX -= 2;
        // once the current message has scrolled off the left edge, move on to the next one
        if (this.scrollX < this.scrollEnd) {
            this.scrollX = Game.screenWidth;
            this.messages.removeElementAt(0);
            if (this.messages.size() > 0) {
                this.scrollEnd = -Font.instance.stringWidth((String) this.messages.elementAt(0));
                return;
            }
            Game.layers.removeElement(this);
            return;
        }
        return;
    }
    
    public final void paint(Graphics graphics) {
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        graphics.setClip(0, 0, Game.screenWidth, 16);
        graphics.setColor(8704);
        String message = (String) this.messages.elementAt(0);
        // The background bar is 10 pixels wider than the text, which matches the 10-pixel text
        // offset below.
        graphics.fillRect(this.scrollX, 2, Font.instance.stringWidth(message) + 10, Font.instance.getHeight());
        graphics.translate(this.scrollX, 0);
        Font.instance.drawString(graphics, message, 10, 2, 0);
    }
    
    public static void cinitclone()
    {
    }
}
