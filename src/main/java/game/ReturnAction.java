package game;

public final class ReturnAction implements Action
{
	ReturnAction(ClanExitPrompt outer)
	{
	}

	public final void execute()
	{
		GameCore.showMainMenu();
	}

}
