package app.game2;

import java.util.Vector;

// A guild member chosen in the members list: transfer them money or see their guild.
public final class MemberMenuAction implements Task {
    private final Player member;

    MemberMenuAction(Player member) {
        this.member = member;
    }

    public final void execute() {
        Vector items = new Vector();
        // Both commands get the member and null; the member also appears in no other list here.
        items.addElement(new Button("Chuyển tiền", new TransferMoneyCommand(null, this.member)));
        items.addElement(new Button("Xem bang hội", new ViewMemberGuildCommand(null, this.member)));
        GameCore.menu.layout(items, 0);
    }
}
