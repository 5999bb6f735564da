/*
 * Holds a registry of class indices, which it hands to its lib.Stack base, and maps each index to
 * one class's static state. cinitclones(n) runs that class's static setup again, and clears(n)
 * resets that class's static fields to null, zero or false. The two switches cover the same
 * nineteen indices, and any other index does nothing in either.
 */
package app.ui;

import java.util.Vector;

import lib.Stack;

// Registry that re-initialises and clears the static state of the registered classes by index.
public final class Static extends Stack {
    /**
     * Shared by every Static instance, since each constructor passes this same Vector to its base.
     */
    private static Vector staticvector;

    static {
        // Filled in the static initializer, so regClass works before any Static is constructed.
        Static.staticvector = new Vector();
    }

    public Static() {
        super(Static.staticvector);
    }

    /**
     * Appends without checking, so registering an index twice adds it twice.
     */
    public static void regClass(final int n) {
        Static.staticvector.addElement(new Integer(n));
    }

    /**
     * Each case must name the same class as the matching case in clears; a new index needs an
     * entry in both switches, or only half of its reset happens.
     */
    public final void cinitclones(final int n) {
        switch (n) {
            case 3: PacketSender.cinitclone(); return;
            case 4: ByteCommandSender.cinitclone(); return;
            case 5: GuildScreen.cinitclone(); return;
            case 6: GameCanvas.cinitclone(); return;
            case 17: MainScreen.cinitclone(); return;
            case 18: ScoreOverlay.cinitclone(); return;
            case 33: ListMenu.initStatics(); return;
            case 34: ProgressBar.initStatics(); return;
            case 36: BattleScreen.initStatics(); return;
            case 40: ChatBox.cinitclone(); return;
            case 41: ArrangementSender.cinitclone(); return;
            case 42: EmoticonPicker.cinitclone(); return;
            case 43: ResultBoard.cinitclone(); return;
            case 44: NetworkConnection.cinitclone(); return;
            case 45: TableScreen.cinitclone(); return;
            case 47: GameCanvasScreen.cinitclone(); return;
            case 48: PopupMenu.cinitclone(); return;
            case 49: RoomUpdater.cinitclone(); return;
            case 50: VibrateSettingScreen.cinitclone(); return;
            default: return;
        }
    }

    /**
     * Dropping the static references lets the old singletons and images be collected, and the
     * numeric scroll and size fields go back to zero.
     */
    public final void clears(final int n) {
        switch (n) {
            case 3: PacketSender.instance = null; return;
            case 4: ByteCommandSender.instance = null; return;
            // Clears both the screen instance and its guild data, so nothing from the previous
            // guild remains.
            case 5: GuildScreen.instance = null; GuildScreen.guildInfo = null; return;
            case 6: GameCanvas.instance = null; return;
            case 17:
                // Twelve MainScreen statics, the image arrays and bannerHeight among them, are
                // reset together, so all of them must be loaded again on next use.
                MainScreen.gameNames = null; MainScreen.background = null; MainScreen.iconSmall = null;
                MainScreen.iconBig = null; MainScreen.playSmall = null; MainScreen.playBig = null;
                MainScreen.shadowImage = null; MainScreen.checkIcon = null; MainScreen.checkImages = null;
                MainScreen.msgImages = null; MainScreen.bannerHeight = 0; MainScreen.logo = null;
                return;
            case 18: ScoreOverlay.instance = null; return;
            case 33:
                ListMenu.spare = 0; ListMenu.kineticSpeed = 0; ListMenu.scrollBase = 0;
                ListMenu.maxScroll = 0; ListMenu.scrollDelay = 0; ListMenu.scrollOffset = 0;
                return;
            // The two flags go back to false, not just the instance to null.
            case 34: ProgressBar.disabled = false; ProgressBar.instance = null; ProgressBar.visible = false; return;
            case 36: BattleScreen.instance = null; return;
            case 40:
                ChatBox.maxScroll = 0; ChatBox.scrollY = 0; ChatBox.scrollTarget = 0;
                ChatBox.scrollVelocity = 0; ChatBox.scrollDelta = 0;
                return;
            case 41: ArrangementSender.instance = null; return;
            case 42:
                EmoticonPicker.instance = null; EmoticonPicker.emoticons = null; EmoticonPicker.images = null;
                EmoticonPicker.selected = 0; EmoticonPicker.emoticonCount = 0; EmoticonPicker.cellSize = 0;
                return;
            case 43: ResultBoard.instance = null; return;
            // Turns the logging flag off as well as dropping the connection instance.
            case 44: NetworkConnection.instance = null; NetworkConnection.logging = false; return;
            case 45: TableScreen.instance = null; TableScreen.pendingText = null; return;
            case 47: GameCanvasScreen.instance = null; return;
            case 48: PopupMenu.angles = null; return;
            case 49: RoomUpdater.roomList = null; return;
            case 50: VibrateSettingScreen.instance = null; VibrateSettingScreen.tickImages = null; return;
            default: return;
        }
    }
}
