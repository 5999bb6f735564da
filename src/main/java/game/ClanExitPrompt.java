/*
 * Asks for confirmation, then opens the clan link or returns to the main menu.
 */
package game;

public final class ClanExitPrompt implements Action
{
	ClanExitPrompt(GuildScreen screen)
	{
	}

	public final void perform()
	{
		GameCore.showConfirm("Bạn có muốn thoát game để vào trang quản lý bang hội ?", new OpenClanLinkAction(this), new ReturnAction(this));
	}

}
