/*
 * Runs one command of the table screen, chosen by kind, on the scene it was built with. The kind 1
 * menu builds further TableActions for kinds 2, 3, 6 and 7. Kinds 4 and 5 cast the scene, so they
 * need a SwapScene and a BattleScene, or the cast throws.
 */
package app.game2;

import java.util.Vector;

// The table screen's commands: 0 the ready / start button, 1 its menu, 2 a typed bet, 3 a typed gift,
// 4 the Binh arrangement done, 5 the next Cào card turned, 6 the chat's lines, 7 the emoticons.
public final class TableAction implements Task {
    private BaseScene scene;
    private int kind;

    TableAction(BaseScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    public final void execute() {
        if (this.kind == 0) {
            // The host's button sends the start request. Anyone else sends the opposite of the
            // scene's current ready flag, so each press toggles it.
            if (BaseScene.hostId == GameMidlet.localPlayer.id) {
                ByteMessageSender.instance.sendPair(BaseScene.roomId, BaseScene.tableId);
            } else {
                PlayerActionSender.instance.sendFlag(BaseScene.roomId, BaseScene.tableId, !this.scene.ready);
            }
        } else if (this.kind == 1) {
            Vector items = new Vector();
            items.addElement(new Button("Mời chơi", new QueueListAction(this.scene)));
            items.addElement(new Button("Đặt cược", new TableAction(this.scene, 2)));
            items.addElement(new Button("Cược 1.000", new BetAction(this.scene, 1000)));
            items.addElement(new Button("Tặng quà", new TableAction(this.scene, 3)));
            items.addElement(new Button("Đổi chỗ", new MoveSeatAction(this.scene, 0)));
            items.addElement(new Button("Tin nhắn", new TableAction(this.scene, 6)));
            items.addElement(new Button("Biểu tượng", new TableAction(this.scene, 7)));
            items.addElement(new Button("Rời bàn", new LeaveTableAction(this.scene)));
            GameCore.menu.layout(items, 0);
        } else if (this.kind == 4) {
            // the Binh arrangement is sent, back to the table for the result
            ArrangementSender.instance.sendArrangement(((SwapScene) this.scene).sprites, BaseScene.roomId, BaseScene.tableId);
            this.scene.close();
            BaseScene.board.showMessage("Đang chờ kết quả");
        } else if (this.kind == 7) {
            EmoticonPanel.getInstance().setParent(this.scene);
        } else if (this.kind == 6) {
            // The overlay's value is reset and the overlay is taken out of GameCore.screens before
            // the chat is refreshed and shown.
            InfoOverlay.getInstance().value = 0;
            GameCore.screens.removeElement(InfoOverlay.getInstance());
            ChatScreen.getInstance().refresh();
            ChatScreen.getInstance().show();
        } else if (this.kind == 5) {
            BattleScene cao = (BattleScene) this.scene;
            // The next card is turned only while the hand is resolving and phase is below 3;
            // otherwise the press does nothing.
            if (cao.resolving && cao.phase < 3) {
                cao.advanceTurn();
            }
        } else {
            // Every kind not handled above lands here, 2 and 3 included. Kind 2 prompts for a bet
            // with input mode 1 and ParseBetAction; any other kind prompts for a gift as text.
            GameCore.inputScreen.open(this.kind == 2 ? "Số tiền cược:" : "Quà tặng:",
                    this.kind == 2 ? (Task) new ParseBetAction(this.scene) : new SendGiftAction(this.scene), this.kind == 2 ? 1 : 0);
            GameCore.currentScreen = GameCore.inputScreen;
        }
    }
}
