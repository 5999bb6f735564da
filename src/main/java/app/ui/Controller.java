package app.ui;

import java.util.Vector;

// A list of players: 'Chọn' opens the options for the one selected (Server), 'Mời' invites it.
public final class Controller extends ImageCache {
    public Vector contacts = new Vector();
    public int selectedIndex;

    public Controller() {
        this.leftCommand = new MenuItem("Ch\u1ecdn", new PayTableAction(this));
        this.centerCommand = new MenuItem("M\u1eddi", new InviteAction2(this));
    }

    public final void select(int index) {
        this.selectedIndex = index;
    }

    static void openContact(Contact contact) {
        Navigator3.getInstance().inviteTo(contact.id);
        Game.showMessage("\u0110\u00e3 g\u1eedi l\u1eddi m\u1eddi \u0111\u1ebfn " + contact.name);
    }

    static void refresh(Controller controller) {
        controller.select(0);
        controller.show();
    }
}
