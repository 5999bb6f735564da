package app.ui;

public final class DismissAction implements Task {
    
	DismissAction(final ResultBoard resultBoard) {
    }

    public final void run() {
    
		ResultBoard.setCurrent(null);
        GameCore.closeDialog();
    }
}
