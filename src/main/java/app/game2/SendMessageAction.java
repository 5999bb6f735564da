/*
 * Task that sends the input field text as a chat to the selected player, then shows a confirmation
 * toast for 100 ticks.
 */
package app.game2;

public final class SendMessageAction implements Task {

    private Context list;
    private final int type;

    SendMessageAction(Context list, int type) {
        this.list = list;
        this.type = type;
    }

    public void execute() {
        String key;
        Player info = (Player) this.list.players.elementAt(this.list.selectedIndex);
        // Empty text sends nothing and shows no toast, but the player lookup above still runs
        // first.
        if ((key = GameCore.inputScreen.field.getText()).length() == 0) {
            return;
        }
        // Type 1 prefixes the text with ~; any other type sends it exactly as typed.
        if (type == 1) {
            NetworkManager.getInstance().sendChat(info.id, new StringBuffer("~").append(key).toString());
        } else {
            NetworkManager.getInstance().sendChat(info.id, key);
        }
        GameCore.showToast("Đã gửi tin nhắn");
        GameCore.toastTimer = 100;
    }
}
