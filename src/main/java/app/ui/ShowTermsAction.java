/*
 * Connects if needed, requests page 4 from index 0, then shows the waiting indicator.
 */
package app.ui;

public final class ShowTermsAction implements Action {
    
	ShowTermsAction(final GameState gameState) {
    }
    
    public final void run() {
        if (!NetworkConnection.getInstance().connected) {
            Game.connect();
        }
        Requests.getInstance().requestPage(4, 0);
        Game.showWaiting();
    }
}
