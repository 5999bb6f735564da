package game;

public final class StateSwitchAction implements Action {
    private AccountScreen game;

    StateSwitchAction(AccountScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        AccountScreen game = this.game;
        game.visible = false;
        game.listPanel.visible = false;
        game.infoPanel.visible = false;
        AccountScreen game1 = this.game;
        game1.contentPanel.visible = true;
        this.game.rightCommand = this.game.contentPanel.command;
        this.game.updateLayout();
    }
}
