package app.game2;

public final class NoOpAction2 implements Task {

    NoOpAction2(ServerConfig owner) {
    }

    public void execute() {
        // empty
    }
}
