/*
 * When run, sets the given MatchScreen's counter field to -1 and changes nothing else.
 */
package app.ui;

public final class ResetCounterAction implements Action {
    private MatchScreen match;

    ResetCounterAction(MatchScreen match) {
        this.match = match;
    }

    public final void run() {
        this.match.counter = -1;
    }
}
