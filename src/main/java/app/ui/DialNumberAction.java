package app.ui;

public final class DialNumberAction implements Action {
    private RoomMenu owner;

    DialNumberAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.dialNumber(this.owner.owner);
    }
}
