package game;

public final class ResultAction implements Task {
    ResultAction(ResultApplier applier) {
    }

    public final void run() {
        GameCore.popScreen();
        CommandPacketSender.instance.sendFlag(BaseScreen.playerScore,
                BaseScreen.bankerScore, true);
    }
}
