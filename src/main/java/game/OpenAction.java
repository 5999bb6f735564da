/*
 * Hands its InviteList to InviteList.open when performed.
 */
package game;

public final class OpenAction implements Action {
    private InviteList owner;

    OpenAction(InviteList owner) {
        this.owner = owner;
    }

    public final void perform() {
        InviteList.open(owner);
    }
}
