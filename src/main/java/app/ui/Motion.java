/*
 * Moves a point toward its target by half the remaining distance per step, snapping onto the
 * target once little distance is left.
 */
package app.ui;

public final class Motion {
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int speed;

    public Motion(int x, int y, int speed) {
        this.x = x;
        this.y = y;
        this.speed = speed;
    }

    public Motion() {
        this.x = 0;
        this.y = 0;
    }

    public Motion(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns -1 if already at the target, 0 when it snaps there, and 1 after a partial move.
     * Integer division truncates toward zero, so the snap comes once both gaps are at most 3; for
     * example x goes 0, 5, 7, then 10 for targetX 10.
     */
    public final int step() {
        if (this.x == this.targetX && this.y == this.targetY) {
            return -1;
        } else if (Math.abs((this.targetX - this.x) / 2) <= 1 && Math.abs((this.targetY - this.y) / 2) <= 1) {
            this.x = this.targetX;
            this.y = this.targetY;
            return 0;
        } else {
            if (this.x != this.targetX) {
                this.x += (this.targetX - this.x) / 2;
            }

            if (this.y != this.targetY) {
                this.y += (this.targetY - this.y) / 2;
            }

            return 1;
        }
    }
}
