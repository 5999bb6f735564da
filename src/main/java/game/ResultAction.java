/*
 * Pops the screen, then sends the static player and banker scores with the flag set true; the
 * applier argument is ignored.
 */
package game;

public final class ResultAction implements Action {
    ResultAction(ResultApplier applier) {
    }

    public final void perform() {
        GameCore.popScreen();
        CommandPacketSender.instance.sendFlag(BaseScreen.playerScore,
                BaseScreen.bankerScore, true);
    }
}
