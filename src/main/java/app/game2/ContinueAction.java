package app.game2;

/**
 * ContinueAction — tiếp tục trò chơi
 */
public final class ContinueAction implements Action {
    ContinueAction() {
    }

    public final void run() {
        GameCore.resumeGame();
    }
}
