package game;

import javax.microedition.lcdui.Graphics;

/**
 * Floating text effect.
 * Either drifts vertically in fixed steps, or moves from a start point to a target point
 * and is removed after staying at the target for a number of frames.
 */
public final class FloatingText {

    private String text;
    private int x;
    private int y;
    private int angle;
    private int age;
    private boolean moving;
    private int lifetime;
    private int speed;
    private int bounces;
    private int targetX;
    private int targetY;

    // Floating text that drifts vertically by the given step
    public FloatingText(int positionX, int positionY, String displayText, int duration) {
        moving = false;
        // In drift mode lifetime is the pixel step added to y every other tick.
        lifetime = duration;
        x = positionX;
        y = positionY;
        text = displayText;
        speed = 0;
        moving = false;
    }

    // Floating text that moves from start to target (animated)
    public FloatingText(int startX, int startY, int endX, int endY, String displayText) {
        moving = false;
        x = startX;
        y = startY;
        targetX = endX;
        targetY = endY;
        speed = 0;
        text = displayText;
        // Distance to travel
        lifetime = RecordStore.distance(startX, startY, endX, endY);
        // Angle-based movement
        angle = RecordStore.angle(endX - startX, -(endY - startY));
        moving = true;
        bounces = 0;
    }

    /**
     * Updates text animation: moves along angle or drifts vertically.
     * Removes the text from the list when it is done.
     */
    public final void update() {
        // In drift mode speed serves as the age: it reaches 62 on the 31st update, which removes
        // the text.
        speed += 2;
        if (!moving) {
            // Drift every other frame
            if (speed > 60) {
                // Removal does not end this update; y still moves once more.
                GameCore.floatingTexts.removeElement(this);
            }
            if (GameCore.tick % 2 == 0) {
                y += lifetime;
            }
            return;
        }
        // Accelerating movement toward the target
        int xVel = (speed * RecordStore.cos(RecordStore.toAngle(angle))) >> 10;
        // Negated because screen y grows downward, matching the negated dy given to angle.
        int yVel = -(speed * RecordStore.sin(RecordStore.toAngle(angle))) >> 10;
        // age sums the speeds as distance travelled; the move ends once it passes lifetime, the
        // start-to-target distance.
        age += speed;
        if (age > lifetime) {
            // Stay at the target
            x = targetX;
            y = targetY;
            bounces++;
            // The text holds at the target for 10 updates and is removed on the 11th.
            if (bounces > 10) {
                GameCore.floatingTexts.removeElement(this);
            }
        } else {
            x += xVel;
            y += yVel;
        }
    }

    public final void render(Graphics graphics) {
        FontHolder.floating.drawString(graphics, text, x, y, 2);
    }
}
