/*
 * Holds an integer position together with a target. step halves the remaining distance on each
 * call and snaps to the target once both halved gaps are at most one.
 */
package app.game2;

public final class Mover {
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int speed;

    public Mover() {
        this.x = 0;
        this.y = 0;
    }

    public Mover(int x, int y, int speed) {
        this.x = x;
        this.y = y;
        this.speed = speed;
    }

    public Mover(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Advances x/y halfway towards targetX/targetY each call.
     *  Returns -1 if already at destination, 0 if arrived this step, 1 if still moving. */
    public final int step() {
        if (this.x == this.targetX && this.y == this.targetY) return -1;
        // From x 0 toward 10, calls give 5 and then 7; at 7 the halved gap of 1 snaps x to 10 and
        // the call returns 0.
        if (Math.abs((this.targetX - this.x) / 2) <= 1 && Math.abs((this.targetY - this.y) / 2) <= 1) {
            this.x = this.targetX;
            this.y = this.targetY;
            return 0;
        }
        if (this.x != this.targetX) this.x += (this.targetX - this.x) / 2;
        if (this.y != this.targetY) this.y += (this.targetY - this.y) / 2;
        return 1;
    }
}
