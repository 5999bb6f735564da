/*
 * Point that eases toward its target by halving the remaining gap on each step; speed is only
 * stored.
 */
package game;

public final class MovingPoint {
    public int x;
    public int y;
    public int speed;
    public int targetX;
    public int targetY;
    
    public MovingPoint() {
        super();
        x = 0;
        y = 0;
    }
    
    public MovingPoint(int x1, int y1, int speed) {
        super();
        x = x1;
        y = y1;
        this.speed = speed;
    }
    
    public MovingPoint(int x1, int y1) {
        super();
        x = x1;
        y = y1;
    }
    
    // tiến nửa quãng đường còn lại tới đích; -1 đã ở đích, 0 vừa tới đích, 1 đang di chuyển
    public final int step() {
        if (x == targetX && y == targetY) {
            return -1;
        }
        // Snaps when both halved gaps are within 1. For example, x 0 toward target 10 steps to 5,
        // then 7, then (10-7)/2 = 1 snaps to 10 and returns 0; the next call returns -1.
        if (Math.abs((targetX - x) / 2) <= 1 && Math.abs((targetY - y) / 2) <= 1) {
            x = targetX;
            y = targetY;
            return 0;
        }
        // Integer division truncates toward zero, so the same halving works for negative gaps.
        if (x != targetX) {
            x += (targetX - x) / 2;
        }
        if (y != targetY) {
            y += (targetY - y) / 2;
        }
        return 1;
    }
}
