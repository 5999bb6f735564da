/*
 * Passes the text typed in the shared input screen to confirmAddMember on the guild screen that
 * owns the invite action.
 */
package app.game2;

public final class GuildInviteNameAction implements Task {

	private GuildInviteAction owner;

	GuildInviteNameAction(GuildInviteAction owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.owner.confirmAddMember(GameCore.inputScreen.field.getText());
	}

}
