package game;

public final class ClearAndCloseAction implements Task {
    ClearAndCloseAction(ResultPanel panel) {
    }

    public final void perform() {
        ResultPanel.clearInstance((ResultPanel)null);
        GameCore.closeDialog();
    }
}
