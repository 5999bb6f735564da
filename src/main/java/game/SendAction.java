/*
 * Action that sends a lobby invite to the stored target name and then closes the current screen.
 */
package game;

public final class SendAction implements Action {
    private final String target;

    SendAction(final GuildScreen guildScreen, final String target) {
        this.target = target;
    }

    @Override
    public final void perform() {
        LobbyClient.getInstance().invite(this.target);
        GameCore.popScreen();
    }
}
