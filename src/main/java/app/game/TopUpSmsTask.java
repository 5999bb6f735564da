package app.game;

/**
 * Task cập nhật GameBoard rồi làm mới overlay của Game
 */
public final class TopUpSmsTask implements Action
{
    private GameBoard state;

    TopUpSmsTask(GameBoard board)
    {
        this.state = board;
    }

    public final void perform()
    {
        // The board is updated first, so the overlay's refresh reflects it.
        GameBoard.update(this.state);
        Game.overlay.refresh();
    }
}
