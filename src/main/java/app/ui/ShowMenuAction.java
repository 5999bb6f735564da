/*
 * Builds the guild screen's option menu from the player's clan role and membership, then shows it
 * through Game.menu with index 0.
 */
package app.ui;

import java.util.Vector;

public final class ShowMenuAction implements Action {
	ShowMenuAction(GuildScreen screen) {
		owner = screen;
	}

	public final void run() {
		GuildScreen screen = owner;
		Vector vector = new Vector();
		vector.addElement(new MenuItem("Xem thành viên", new ViewMembersAction(screen)));
		if (GameMidlet.player.isClanAdmin)
			vector.addElement(screen.manageButton);
		if (GameMidlet.player.isClanAdmin)
			vector.addElement(screen.inviteButton);
		// For non-admins, members of this guild get the leave button; players with no clan (id -1)
		// get join when state is 1 and cancel-join when flag is 1, and both can appear. Admins
		// instead get the manage and invite buttons. The items after this block are added for
		// everyone.
		if (!GameMidlet.player.isClanAdmin) {
			if (GameMidlet.player.clan.id == GuildScreen.guildInfo.clan.id)
				vector.addElement(screen.leaveButton);
			if (GameMidlet.player.clan.id == -1) {
				if (screen.state == 1)
					vector.addElement(screen.joinButton);
				if (screen.flag == 1)
					vector.addElement(screen.cancelJoinButton);
			}
		}
		vector.addElement(new MenuItem("Góp xu", new EnterAmountAction(null)));
		vector.addElement(screen.budgetButton);
		vector.addElement(screen.auctionButton);
		vector.addElement(screen.newGuildButton);
		vector.addElement(screen.topButton);
		Game.menu.show(vector, 0);
	}

	private GuildScreen owner;
}
