package app.game2;

// Closes a full screen (a player list, the chat), back to the screen it was opened over.
public final class CloseListAction implements Task {
    private final Screen2 list;

    CloseListAction(Screen2 list) {
        this.list = list;
    }

    public final void execute() {
        this.list.close();
    }
}
