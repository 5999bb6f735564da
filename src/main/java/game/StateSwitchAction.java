package game;

public final class StateSwitchAction implements Action {
    private GameScreen game;

    StateSwitchAction(GameScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        GameScreen game = this.game;
        game.visible = false;
        game.listPanel.visible = false;
        game.infoPanel.visible = false;
        GameScreen game1 = this.game;
        game1.contentPanel.visible = true;
        this.game.rightCommand = this.game.contentPanel.command;
        this.game.updateLayout();
    }
}
