/*
 * Asks the player to confirm quitting the game to open the clan page.
 */
package app.ui;

public final class LeaveClanPrompt implements Action {
	     LeaveClanPrompt(GuildScreen guildscreen) {

	}
	     public final void run() {
		Game.showConfirm("Bạn có muốn thoát game để vào trang quản lý bang hội ?", new OpenClanLinkAction(this), new CancelAction2(this));
	}

}
