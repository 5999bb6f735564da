/*
 * Builds the room options list each time it runs and shows it through Game.menu. Each item's
 * action receives this RoomMenu, so it can reach the owning MenuState.
 */
package app.ui;

import java.util.Vector;

public final class RoomMenu implements Action {
    final MenuState owner;

    RoomMenu(MenuState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Tự tìm bàn chơi", new FindTableAction(this)));
        items.addElement(new MenuItem("Cập nhật danh sách", new RefreshListAction(this)));
        items.addElement(new MenuItem("Đến bàn số..", new GoToTableAction(this)));
        items.addElement(new MenuItem("Luật chơi", new RulesAction(this)));

        // The rename and tax items appear only when the local player's id equals the room's owner
        // id.
        if (GameMidlet.player.id == this.owner.ownerId) {
            items.addElement(new MenuItem("Đổi tên phòng", new RenameRoomAction(this)));
            items.addElement(new MenuItem("Đặt mức thuế", new SetTaxAction(this)));
        }

        Game.menu.show(items, 0);
    }
}
