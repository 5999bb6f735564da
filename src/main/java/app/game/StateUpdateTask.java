package app.game;

/**
 * Task cập nhật GameBoard rồi làm mới overlay của Game
 */
public final class StateUpdateTask implements Action
{
    private GameBoard state;

    StateUpdateTask(GameBoard board)
    {
        this.state = board;
    }

    public final void perform()
    {
        GameBoard.update(this.state);
        Game.overlay.refresh();
    }
}
