/*
 * Flips the state's passwordsShown flag each time it runs, from true to false and from false to
 * true.
 */
package app.ui;

public final class ToggleFlagAction implements Action {
    
	private GameState state;

    ToggleFlagAction(final GameState state) {
    
		this.state = state;
    }

    public final void run() {
    
		if (this.state.passwordsShown) {
        
			this.state.passwordsShown = false;
        }
        else {
        
			this.state.passwordsShown = true;
        }
    }
}
