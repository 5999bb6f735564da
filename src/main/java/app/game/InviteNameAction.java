/*
 * Reads the input dialog's text and passes it to the guild menu its owner holds.
 */
package app.game;

public final class InviteNameAction implements Action {
	private InviteMemberAction owner;

	InviteNameAction(InviteMemberAction inviteAction) {
		this.owner = inviteAction;
	}

	public final void perform() {
		this.owner.menu.confirmAddMember(Game.inputDialog.input.getText());
	}
}
