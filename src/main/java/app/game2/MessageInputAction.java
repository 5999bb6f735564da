package app.game2;

// Asks for the text of a private message (type 1: an animated one) to the player chosen in the list.
public final class MessageInputAction implements Task {
    private final Context list;
    private final int type;

    MessageInputAction(Context list, int type) {
        this.list = list;
        this.type = type;
    }

    public final void execute() {
        GameCore.inputScreen.open("Tin nhắn:", new SendMessageAction(this.list, this.type), 0);
        GameCore.currentScreen = GameCore.inputScreen;
    }
}
