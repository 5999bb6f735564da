package app.game2;

public final class SendCodeAction implements Task {

    private final byte param1;
    private final byte param2;

    SendCodeAction(Navigator owner, byte b1, byte b2) {
        this.param1 = b1;
        this.param2 = b2;
    }

    public void execute() {
        GameCore.waitState.waiting = false;
        NetworkManager.getInstance().sendLeave(this.param1, this.param2, "");
    }
}
