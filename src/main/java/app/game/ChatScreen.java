package app.game;

// The chat's tabs (ChatLog): 0 the table, 1 private messages.
public final class ChatScreen {
    public static int width;
    public static int height;
    private static ChatScreen instance;
    public int currentTab;
    private ChatLog[] tabs;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    private ChatScreen() {
        width = Game.screenWidth;
        height = Game.screenHeight;
        this.tabs = new ChatLog[]{new ChatLog("Bàn chơi", 0, null, null, true), new ChatLog("Tin riêng", 1, null, null, true)};
    }

    public final ChatLog getTab(int index) {
        return this.tabs[index];
    }
}
