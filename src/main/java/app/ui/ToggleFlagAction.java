package app.ui;

public final class ToggleFlagAction implements Action {
    
	private GameState state;

    ToggleFlagAction(final GameState state) {
    
		this.state = state;
    }

    public final void run() {
    
		if (this.state.enabled) {
        
			this.state.enabled = false;
        }
        else {
        
			this.state.enabled = true;
        }
    }
}
