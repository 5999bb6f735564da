/*
 * Opens the context's FAQ when the command is chosen.
 */
package app.game;

public final class FaqAction implements Action {
    private GameContext context;
    FaqAction(GameContext context) { this.context = context; }

    public final void perform() {
        this.context.openFaq();
    }
}
