/*
 * Applies a vector of PlayerEntry results. Each entry's score and chip change are added to the
 * local player when the ids match, and to every player in BaseScene.players with the same id, with
 * chip totals floored at zero. A matching entry also takes that player's name and avatar frame.
 * The vector is then handed to ResultPanel.
 */
package app.game2;

import java.util.Vector;

public final class RoomStateUpdater {
   public static BaseScene rooms;

   public static void applyResults(Vector entries) {
      for(int i = 0; i < entries.size(); ++i) {
         PlayerEntry entry;
         if ((entry = (PlayerEntry)entries.elementAt(i)).playerId == GameMidlet.localPlayer.id) {
            GameMidlet.localPlayer.setScore(GameMidlet.localPlayer.score + entry.score);
            int chips;
            if ((chips = GameMidlet.localPlayer.getChips() + entry.chips) < 0) {
               chips = 0;
            }

            GameMidlet.localPlayer.setChips(chips);
         }

         for(int p = 0; p < BaseScene.players.size(); ++p) {
            Player player = (Player)BaseScene.players.elementAt(p);
            if (entry.playerId == player.id) {
               entry.name = player.name;
               entry.avatar.frame = player.avatar.frame;
               // Percent is the chip change as a share of limit.max, so 250 of 1000 gives 25; it
               // is skipped when max is 0 to avoid dividing by zero.
               if (player.limit.max != 0) {
                  entry.percent = entry.chips * 100 / player.limit.max;
               }

               int chips = player.getChips() + entry.chips;
               if (chips < 0) {
                  chips = 0;
               }

               player.setChips(chips);
               player.setScore(player.score + entry.score);
            }
         }
      }

      ResultPanel.getInstance().results = entries;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(49);
      cinitclone();
   }
}
