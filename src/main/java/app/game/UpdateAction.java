package app.game;

public final class UpdateAction implements Action {
    private GameContext context;
    UpdateAction(GameContext context) { this.context = context; }

    public final void perform() {
        this.context.reset();
    }
}
