/*
 * Refreshes the engine through GameEngine.refresh, then calls GameCore's shared refresh handler.
 */
package app.game2;

public final class TopUpSmsAction implements Task {
    private GameEngine engine;

    TopUpSmsAction(GameEngine engine) {
        this.engine = engine;
    }

    public final void execute() {
        GameEngine.refresh(engine);
        GameCore.refreshHandler.refresh();
    }
}
