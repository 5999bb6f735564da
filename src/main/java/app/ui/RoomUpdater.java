/*
 * Applies a list of round results. Each RankEntry's score and chip changes are added to the local
 * player when the ids match and to every contact with that id, and the list is then stored on
 * ResultBoard.
 */
package app.ui;

import java.util.Vector;

public final class RoomUpdater {
    public static BaseScreen roomList;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void applyUpdates(Vector updates) {
        for (int i = 0; i < updates.size(); ++i) {
            RankEntry update = (RankEntry) updates.elementAt(i);
            if (update.playerId == GameMidlet.player.id) {
                GameMidlet.player.setScore(GameMidlet.player.score + update.score);
                int newChips = GameMidlet.player.getChips() + update.chips;
                // Chips never go below zero; for example, 30 chips with a change of -50 become 0.
                GameMidlet.player.setChips(newChips < 0 ? 0 : newChips);
            }
            for (int j = 0; j < BaseScreen.contacts.size(); ++j) {
                Contact contact = (Contact) BaseScreen.contacts.elementAt(j);
                if (update.playerId == contact.id) {
                    update.name = contact.name;
                    // Copies the contact's name and avatar id into the entry, which ResultBoard
                    // then holds.
                    update.avatar.id = contact.avatar.id;
                    if (contact.limits.maxChips != 0) {
                        // percent is the change as a share of maxChips, so 250 of 1000 gives 25;
                        // it is skipped when maxChips is 0, which would divide by zero.
                        update.percent = update.chips * 100 / contact.limits.maxChips;
                    }
                    int updatedChips = contact.getChips() + update.chips;
                    if (updatedChips < 0) {
                        updatedChips = 0;
                    }
                    contact.setChips(updatedChips);
                    contact.setScore(contact.score + update.score);
                }
            }
        }

        // Stores the same Vector, whose entries have now been filled in.
        ResultBoard.getInstance().results = updates;
    }

    public static void cinitclone() {
    }
}
