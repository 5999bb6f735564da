package app.ui;

public final class NoOpAction
        implements Action {

    NoOpAction(ServerConfig config) {
    }

    public final void run() {
    }
}
