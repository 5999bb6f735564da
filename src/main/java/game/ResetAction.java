package game;

public final class ResetAction implements Task {
    private ChatScreen owner;

    ResetAction(ChatScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        ChatScreen.getList(owner).close();
        ChatScreen.setIcons(owner, (Icon[]) null);
        ChatScreen.setNames(owner, (String[]) null);
        owner.pending = null;
        ChatScreen.setMetrics(owner, (Metrics) null);
    }
}
