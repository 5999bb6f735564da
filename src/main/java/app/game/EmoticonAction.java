package app.game;

// "Biểu tượng": the emoticon grid over the table; the chosen one goes to the table as a chat line.
public final class EmoticonAction implements Action {
    private BaseScreen screen;

    EmoticonAction(BaseScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        EmoticonPanel.getInstance().setChild(this.screen);
    }
}
