/*
 * Builds the room's option menu: four buttons for everyone and two more for the room owner. Each
 * button is bound to an action that keeps this menu and reaches the room screen through its screen
 * field. The finished list replaces the shared menu's items via setItems with 0.
 */
package game;

import java.util.Vector;

public final class RoomMenu implements Action {

    final RoomScreen screen;

    RoomMenu(RoomScreen screen) {
        super();
        this.screen = screen;
    }

    public final void perform() {
        Vector<Object> list = new Vector<Object>();

        list.addElement(new Button("Tự tìm bàn chơi", new FindTableAction(this)));

        list.addElement(new Button("Cập nhật danh sách", new RefreshRoomListAction(this)));
        list.addElement(new Button("Đến bàn số..", new GoToTableAction(this)));
        list.addElement(new Button("Luật chơi", new RulesAction(this)));
        // chỉ chủ phòng mới được đổi tên và đặt thuế
        if (GameMidlet.player.id == this.screen.ownerId) {
            list.addElement(new Button("Đổi tên phòng", new RenameRoomAction(this)));
            list.addElement(new Button("Đặt mức thuế", new SetStakeAction(this)));
        }
        GameCore.menu.setItems(list, 0);
    }
}
