/*
 * Hands the FAQ request to the GameState it was built with, through openFaq.
 */
package app.ui;

public final class FaqAction implements Action {
    private GameState state;

    FaqAction(GameState state) {
        this.state = state;
    }

    public final void run() {
        this.state.openFaq();
    }
}
