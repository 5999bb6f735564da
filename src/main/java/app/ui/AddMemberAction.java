package app.ui;

public final class AddMemberAction implements Action {
    private final String name;

    AddMemberAction(GuildScreen screen, String name) {
        this.name = name;
    }

    public final void run() {
        Navigator3.getInstance().invite(this.name);
    }
}
