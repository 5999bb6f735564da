package game;

public final class ShowDetailAction implements Task {
    private InviteList owner;

    ShowDetailAction(InviteList owner) {
        this.owner = owner;
    }

    public final void run() {
        Room room = (Room) owner.invites.elementAt(owner.selectedIndex);
        InviteList.invite(room);
    }
}
