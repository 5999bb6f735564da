package game;

public final class OpenAction implements Task {
    private InviteList owner;

    OpenAction(InviteList owner) {
        this.owner = owner;
    }

    public final void run() {
        InviteList.open(owner);
    }
}
