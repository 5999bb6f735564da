package app.game;

public final class RefreshAction2
    implements Action
{

    private BaseScreen target;

    RefreshAction2(BaseScreen screen)
    {
        target = screen;
    }

    public final void perform()
    {
        target.refresh();
    }
}
