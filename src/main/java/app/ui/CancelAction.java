package app.ui;

public final class CancelAction implements Task {
    
	CancelAction(final GameState state) {
    }

    public final void run() {
    
		GameCore.closeDialog();
    }
}
