/*
 * Returns to the main menu, ignoring the prompt it was built with.
 */
package game;

public final class ReturnAction implements Action
{
	ReturnAction(ClanExitPrompt outer)
	{
	}

	public final void perform()
	{
		GameCore.showMainMenu();
	}

}
