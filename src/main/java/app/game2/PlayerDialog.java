/*
 * Keeps the player picked in a list, as id and name, and builds the menu of what can be done with
 * them: invite, send a message or an animated message, set busy or free, and refresh. setTarget
 * must come before open, because the invite button's label is built from targetName at that
 * moment.
 */
package app.game2;

import java.util.Vector;

// What can be done with the player chosen in a list: invite them.
public final class PlayerDialog {
    public static PlayerDialog instance;
    public int targetId;
    public String targetName;

    public static PlayerDialog getInstance() {
        if (instance == null) {
            instance = new PlayerDialog();
        }
        return instance;
    }

    public final void setTarget(int id, String name) {
        this.targetId = id;
        this.targetName = name;
    }

    public final void open(Context list) {
        Vector items = new Vector();
        items.addElement(new Button("Mời " + this.targetName + " chơi", new InviteAction(list)));
        items.addElement(new Button("Nhắn tin", new MessageInputAction(list, 0)));
        items.addElement(new Button("Nhắn hình động", new MessageInputAction(list, 1)));
        items.addElement(new Button("Bận", new BusyStatusAction(list)));
        items.addElement(new Button("Rảnh", new FreeStatusAction(list)));
        items.addElement(new Button("Cập nhật", new RefreshListAction(list)));
        GameCore.menu.layout(items, 0);
    }
}
