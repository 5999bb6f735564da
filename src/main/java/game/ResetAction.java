/*
 * Clears a chat screen's state. It closes the list, then drops its icons, names, pending item and
 * metrics.
 */
package game;

public final class ResetAction implements Action {
    private ChatScreen owner;

    ResetAction(ChatScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        ChatScreen.getList(owner).close();
        ChatScreen.setIcons(owner, (Sprite[]) null);
        ChatScreen.setNames(owner, (String[]) null);
        owner.pending = null;
        ChatScreen.setMetrics(owner, (Metrics) null);
    }
}
