package app.game;

/**
 * Task cập nhật GameBoard rồi làm mới overlay của Game
 */
public final class StateUpdateTask implements Task
{
    private GameBoard state;

    StateUpdateTask(GameBoard board)
    {
        this.state = board;
    }

    public final void run()
    {
        GameBoard.update(this.state);
        Game.overlay.refresh();
    }
}
