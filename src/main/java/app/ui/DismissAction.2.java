package app.ui;

public final class DismissAction
        implements Action {

    DismissAction(MenuState state) {
    }

    public final void run() {
        Game.goBack();
    }
}
