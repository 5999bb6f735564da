package game;

public final class NoOpAction implements Task {
    NoOpAction(ServerConfig config) {
    }

    public final void run() {
    }
}
