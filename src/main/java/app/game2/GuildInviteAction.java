/*
 * Opens the text input for a character's name, whose entry GuildInviteNameAction then handles, and
 * shows it.
 */
package app.game2;

public final class GuildInviteAction implements Task {

	final GuildScreen owner;

	GuildInviteAction(GuildScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		GameCore.inputScreen.open("Tên nhân vật: ", new GuildInviteNameAction(this), 3);
		GameCore.currentScreen = GameCore.inputScreen;
	}

}
