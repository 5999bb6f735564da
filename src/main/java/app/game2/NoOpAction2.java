/*
 * Task that does nothing when run; the owner argument is ignored.
 */
package app.game2;

public final class NoOpAction2 implements Task {

    NoOpAction2(Navigator owner) {
    }

    public void execute() {
        // empty
    }
}
