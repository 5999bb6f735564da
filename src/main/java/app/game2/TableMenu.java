package app.game2;

import java.util.Vector;

/**
 * Builds the room menu as buttons whose actions keep this menu and reach its session through
 * owner. The menu always holds find table, refresh list, go to table and rules, and GameCore.menu
 * lays them out.
 */
public final class TableMenu implements Task {
   final PlayerSession owner;

   TableMenu(PlayerSession owner) {
      this.owner = owner;
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(new Button("Tự tìm bàn chơi", new FindTableAction(this)));
      items.addElement(new Button("Cập nhật danh sách", new RoomListAction(this)));
      items.addElement(new Button("Đến bàn số..", new GoToTableAction(this)));
      items.addElement(new Button("Luật chơi", new RulesAction(this)));
      // Rename and tax entries are added only when the local player owns the room.
      if (GameMidlet.localPlayer.id == this.owner.ownerId) {
         items.addElement(new Button("Đổi tên phòng", new RenameRoomAction(this)));
         items.addElement(new Button("Đặt mức thuế", new SetTaxAction(this)));
      }

      GameCore.menu.layout(items, 0);
   }
}
