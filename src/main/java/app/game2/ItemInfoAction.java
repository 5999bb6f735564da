package app.game2;

public final class ItemInfoAction implements Task {

	final GuildScreen owner;

	ItemInfoAction(GuildScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		GameCore.inputScreen.open("Tên nhân vật: ", new ItemInfoSelectAction(this), 3);
		GameCore.currentScreen = GameCore.inputScreen;
	}

}
