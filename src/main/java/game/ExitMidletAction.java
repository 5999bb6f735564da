package game;

/**
 * Confirm action that signals the midlet to destroy itself,
 * exiting the application.
 */
public final class ExitMidletAction implements Action {

    ExitMidletAction(Action confirmExitAction) {
    }

    public final void perform() {
        // Ends the application at once; notifyDestroyed does not call destroyApp.
        GameMidlet.instance.notifyDestroyed();
    }
}
