/*
 * Sets registerAsked to true and selects only the first of the three GameState options. It then
 * makes that option's command active and applies the selection through applySelection.
 */
package app.ui;

public final class RegisterFormAction implements Action {
    private GameState state;

    RegisterFormAction(GameState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.state.registerAsked = true;
        this.state.thirdOption.selected = false;
        this.state.secondOption.selected = false;
        this.state.firstOption.selected = true;
        this.state.activeCommand = this.state.firstOption.command;
        this.state.applySelection();
    }
}
