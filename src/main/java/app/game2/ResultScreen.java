package app.game2;

// The end of a hand: the counter before the next one, and whether the player may start it again.
public final class ResultScreen {
    public int counter;
    public boolean canRestart;

    static void setCounter(ResultScreen screen, int counter) {
        screen.counter = counter;
    }
}
