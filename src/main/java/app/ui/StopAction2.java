package app.ui;

public final class StopAction2 implements Action {
    private MenuState owner;

    StopAction2(MenuState owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.stop(this.owner);
    }
}
