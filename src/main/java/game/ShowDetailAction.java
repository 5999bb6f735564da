package game;

public final class ShowDetailAction implements Action {
    private InviteList owner;

    ShowDetailAction(InviteList owner) {
        this.owner = owner;
    }

    public final void perform() {
        Room room = (Room) owner.invites.elementAt(owner.selectedIndex);
        InviteList.invite(room);
    }
}
