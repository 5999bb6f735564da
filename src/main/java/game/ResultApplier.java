/*
 * Applies end-of-game result records to player money and score. It then hands the same vector to
 * the result panel, with names, avatar ids and percentages filled in.
 */
package game;

import java.util.Vector;

public final class ResultApplier {

    public static BaseScreen rooms;

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * Áp kết quả sau ván vào người chơi hiện tại và danh sách BaseScreen.players,
     * rồi giao danh sách kết quả cho ResultPanel.
     */
    public static void applyResults(final Vector vector) {
        // roomId is compared with player ids. The local player is updated here only when absent
        // from BaseScreen.players; when it is in that list, the loop below covers it, so it is not
        // credited twice.
        for (int i = 0; i < vector.size(); ++i) {
            final RoomResult roomResult;
            if ((roomResult = (RoomResult) vector.elementAt(i)).roomId == GameMidlet.player.id && !BaseScreen.players.contains(GameMidlet.player)) {
                GameMidlet.player.setScore(GameMidlet.player.score + roomResult.delta);
                int n;
                // Money never drops below 0: 100 money with a bonus of -150 gives 0.
                if ((n = GameMidlet.player.getMoney() + roomResult.bonus) < 0) {
                    n = 0;
                }
                GameMidlet.player.setMoney(n);
            }
            for (int j = 0; j < BaseScreen.players.size(); ++j) {
                final Player refRoom = (Player) BaseScreen.players.elementAt(j);
                if (roomResult.roomId == refRoom.id) {
                    // lưu lại tên và hình
                    roomResult.name = refRoom.name;
                    roomResult.sprite.id = refRoom.avatar.id;
                    if (refRoom.stake.value != 0) {
                        // Truncated percentage of the stake: delta 50 on stake 200 gives 25, and
                        // delta -30 gives -15. It is skipped when the stake is 0.
                        roomResult.percent = roomResult.delta * 100 / refRoom.stake.value;
                    }
                    int money;
                    if ((money = refRoom.getMoney() + roomResult.bonus) < 0) {
                        money = 0;
                    }
                    refRoom.setMoney(money);
                    refRoom.setScore(refRoom.score + roomResult.delta);
                }
            }
        }
        // The vector is stored as is, so the panel sees the fields set above.
        ResultPanel.getInstance().items = vector;
    }

    public static void cinitclone() {}
}
