/*
 * Clears the register flag on the shared GameState and selects only the first of its three
 * options. It then makes that option's command the active one and applies the selection.
 */
package app.ui;

 public final class LoginFormAction implements Action {
    private GameState state;

    LoginFormAction(GameState state) {
        this.state = state;
    }

     public final void run() {
        this.state.registerAsked = false;
        this.state.thirdOption.selected = false;
        this.state.secondOption.selected = false;
        this.state.firstOption.selected = true;
        this.state.activeCommand = this.state.firstOption.command;
        this.state.applySelection();
    }
}
