package app.ui;

public final class ShowTermsAction implements Task {
    
	ShowTermsAction(final GameState gameState) {
    }
    
    public final void run() {
        if (!NetworkConnection.getInstance().connected) {
            GameCore.connect();
        }
        Navigator3.getInstance().requestPage(4, 0);
        GameCore.showWaiting();
    }
}
