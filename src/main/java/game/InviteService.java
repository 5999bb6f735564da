/*
 * A lazily created singleton that holds the name of the player its options are for. setSource
 * builds seven menu buttons for the player selected in a list and gives them to GameCore.menu,
 * starting at index 0. Loading the class registers index 19 with Static.
 */
package game;

import java.util.Vector;

// The options for a player chosen in a player list: invite to the table, transfer money, see the player's guild.
public final class InviteService {
    public static InviteService instance;
    public static int pendingA;
    public static int pendingB;
    public static int pendingC;
    public static int rowA;
    public static int rowB;
    public static int flagA;
    public static int counter;
    public static String text;
    public static int countA;
    public static int countB;
    public static int countC;
    public static int countD;
    public static int countE;
    private String name;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static InviteService getInstance() {
        if (instance == null) {
            instance = new InviteService();
        }
        return instance;
    }

    /**
     * show has to run before setSource, because the label of the invite button is built from the
     * name stored here.
     */
    public final void show(int id, String name) {
        this.name = name;
    }

    public final void setSource(InviteList list) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException when the list is empty or
        // selectedIndex is outside it.
        Player player = (Player) list.items.elementAt(list.selectedIndex);
        Vector items = new Vector();
        items.addElement(new Button(new StringBuffer("Mời ").append(this.name).append(" chơi").toString(), new InviteAction(list)));
        // The second argument, 0 or 1, is what sets these two chat entries apart.
        items.addElement(new Button("Nhắn tin", new SendChatAction(list, 0)));
        items.addElement(new Button("Nhắn hình động", new SendChatAction(list, 1)));
        items.addElement(new Button("Chuyển tiền", new TransferAction(list, player)));
        items.addElement(new Button("Xem bang hội", new ShowPlayerGuildAction(list, player)));
        items.addElement(new Button("Bận", new SetBusyAction(list)));
        items.addElement(new Button("Rảnh", new SetFreeAction(list)));
        GameCore.menu.setItems(items, 0);
    }
}
