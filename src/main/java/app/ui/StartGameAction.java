/*
 * Goes back, then enters the current room and table through TableManager, passing true.
 */
package app.ui;

public final class StartGameAction
        implements Action {

    StartGameAction(RoomUpdater updater) {
    }

    public final void run() {
        Game.goBack();
        TableManager.instance.enter(BaseScreen.roomId, BaseScreen.tableId, true);
    }
}
