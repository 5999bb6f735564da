package app.ui;

public final class RefreshAction4
        implements Action {

    private Controller controller;

    RefreshAction4(Controller controller) {
        this.controller = controller;
    }

    public final void run() {
        Controller.refresh(this.controller);
    }
}
