/*
 * Passes the player selected in the owner's invite list to InviteList.invite.
 */
package game;

public final class ShowDetailAction implements Action {
    private InviteList owner;

    ShowDetailAction(InviteList owner) {
        this.owner = owner;
    }

    public final void perform() {
        Player player = (Player) owner.invites.elementAt(owner.selectedIndex);
        InviteList.invite(player);
    }
}
