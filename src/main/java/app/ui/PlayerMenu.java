/*
 * Builds the popup of options for the player picked in a Controller list. setPlayer stores the
 * name that show puts into the invite label, so it has to be called first; otherwise the label
 * reads "null". show reads the contact at the controller's selectedIndex and copies its id, name
 * and clan id into a new MemberEntry. The money-transfer and guild-view actions both work on that
 * entry.
 */
package app.ui;

import java.util.Vector;

// The options for a player chosen in a player list (Controller): invite to the table, messages,
// busy or free.
public final class PlayerMenu {
    private static PlayerMenu instance;
    private String name;

    public static PlayerMenu getInstance() {
        if (instance == null) {
            instance = new PlayerMenu();
        }
        return instance;
    }

    public final void setPlayer(int id, String name) {
        this.name = name;
    }

    public final void show(Controller controller) {
        Vector items = new Vector();
        items.addElement(new MenuItem("M\u1eddi " + this.name + " ch\u01a1i", new InvitePlayerAction(controller)));
        items.addElement(new MenuItem("Nh\u1eafn tin", new SendChatAction(controller, 0)));
        items.addElement(new MenuItem("Nh\u1eafn h\u00ecnh \u0111\u1ed9ng", new SendChatAction(controller, 1)));
        // Vector.elementAt throws if selectedIndex is outside the contacts list.
        Contact chosen = (Contact) controller.contacts.elementAt(controller.selectedIndex);
        MemberEntry member = new MemberEntry();
        member.id = chosen.id;
        member.name = chosen.name;
        member.guild.id = chosen.clan.id;
        items.addElement(new MenuItem("Chuy\u1ec3n ti\u1ec1n", new TransferAction(controller, member)));
        items.addElement(new MenuItem("Xem bang h\u1ed9i", new MemberGuildAction(controller, member)));
        items.addElement(new MenuItem("B\u1eadn", new StandUpAction(controller)));
        items.addElement(new MenuItem("R\u1ea3nh", new SitDownAction(controller)));
        Game.menu.show(items, 0);
    }
}
