/*
 * Reopens the FAQ through the held GameState's openFaq.
 */
package app.ui;

public final class RefreshAction implements Action {
    
	private GameState state;

    RefreshAction(final GameState state) {
    
		this.state = state;
    }

    public final void run() {
    
		this.state.openFaq();
    }
}
