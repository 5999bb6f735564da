package app.ui;

public final class RefreshAction
        implements Action {

    private Controller controller;

    RefreshAction(Controller controller) {
        this.controller = controller;
    }

    public final void run() {
        Controller.refresh(this.controller);
    }
}
