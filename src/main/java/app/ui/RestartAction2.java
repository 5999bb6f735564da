package app.ui;

public final class RestartAction2 implements Action {
    private GameState state;

    RestartAction2(GameState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.state.optionEnabled = true;
        this.state.thirdOption.selected = false;
        this.state.secondOption.selected = false;
        this.state.firstOption.selected = true;
        this.state.activeCommand = this.state.firstOption.command;
        this.state.applySelection();
    }
}
