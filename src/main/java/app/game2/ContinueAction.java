package app.game2;

/**
 * ContinueAction — tiếp tục trò chơi
 */
public final class ContinueAction implements Task {
    ContinueAction() {
    }

    /**
     * Same effect as ResumeAction: only resumeGame runs.
     */
    public final void execute() {
        GameCore.resumeGame();
    }
}
