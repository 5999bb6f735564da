/*
 * Sends an invite for the name given at construction through the shared Requests instance; the
 * screen is not kept.
 */
package app.ui;

public final class AddMemberAction implements Action {
    private final String name;

    AddMemberAction(GuildScreen screen, String name) {
        this.name = name;
    }

    public final void run() {
        Requests.getInstance().invite(this.name);
    }
}
