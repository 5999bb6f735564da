package game;

/**
 * Clears the current active dialog reference.
 */
public final class ClearActionTargetAction implements Action {

    ClearActionTargetAction() {
    }

    public final void perform() {
        // Only drops the reference; the dialog itself is not closed here.
        GameCore.currentDialog = null;
    }
}
