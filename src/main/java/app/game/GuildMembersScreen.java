/*
 * Lists a guild's members by name under the guild's title and lets the user move a selection
 * through them. The screen is itself the action of its left soft key, so pressing 'Chọn' builds a
 * two-item menu (transfer money, view guild) bound to the member under the selection.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The guild's member list: the owner of the actions it makes. 'Chọn' opens the chosen member's options.
public final class GuildMembersScreen extends Panel implements Action {
    public Vector members = new Vector();
    public int selectedIndex;

    public GuildMembersScreen() {
        this.leftButton = new Button("Chọn", this);
        this.rightButton = new Button("Đóng", new CloseScreenAction());
    }

    public final void perform() {
        GuildMember member = (GuildMember) this.members.elementAt(this.selectedIndex);
        Vector items = new Vector();
        items.addElement(new Button("Chuyển tiền", new TransferAction(this, member)));
        items.addElement(new Button("Xem bang hội", new ShowGuildAction(this, member)));
        Game.menu.show(items, 0);
    }

    public final void update() {
        // Up and down move the selection one row and stop at either end instead of wrapping.
        if (Game.pressedKeys[2] && this.selectedIndex > 0) {
            --this.selectedIndex;
        } else if (Game.pressedKeys[8] && this.selectedIndex < this.members.size() - 1) {
            ++this.selectedIndex;
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "THÀNH VIÊN", GuildMenu.guildInfo.name, "");
        for (int i = 0; i < this.members.size(); ++i) {
            // Rows start one item height below 27, so the first member is drawn at 27 + itemHeight
            // and each next one a full item height lower.
            int y = 27 + (i + 1) * Panel.itemHeight;
            Game.skin.drawInfoRow(g, i == this.selectedIndex, 4, y - 2, Game.screenWidth - 8, Panel.itemHeight, 10, y,
                    ((GuildMember) this.members.elementAt(i)).name);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        }
        super.paint(g);
    }
}
