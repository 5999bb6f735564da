/*
 * Opens the name input dialog; its action, InviteNameAction, hands the typed name to
 * confirmAddMember.
 */
package app.game;

public final class InviteMemberAction implements Action {
	final GuildMenu menu;

	InviteMemberAction(GuildMenu guildMenu) {
		this.menu = guildMenu;
	}

	public final void perform() {
		Game.inputDialog.show("Tên nhân vật: ", new InviteNameAction(this), 3);
		Game.currentDialog = Game.inputDialog;
	}
}
