/*
 * Keeps a shared vector of registered class indexes and maps each index from 0 to 65 to one game
 * class. For that class it either reruns cinitclone to restore the starting static values, or
 * wipes the static fields to null, 0 or false. Classes call regClass from their static
 * initializers, as GameMidlet does; numbers outside the table reach empty defaults. Calling clears
 * and then cinitclones with the same index brings a class back to its start-up values for the
 * fields its cinitclone sets. Fields that cinitclone skips stay cleared.
 */
package game;

import java.util.Vector;

import lib.Stack;

// Registry that re-initializes and clears the static state of the game classes by index.
public final class Static extends Stack {
    /**
     * Each instance is constructed with the same registry vector that regClass appends to, rather
     * than a vector of its own.
     */
    public Static() {
        super((Vector)Static.staticvector);
    }
    
    /**
     * Holds one Integer per regClass call, in call order. Duplicates are not merged.
     */
    private static Vector staticvector;
    
    static {
        // Runs once when Static is initialized. Any regClass call triggers this first, so the
        // vector exists before the first append.
        Static.staticvector = new Vector();
    }
    
    /**
     * Wraps n in an Integer because Vector stores objects. Nothing checks range or duplicates, so
     * registering the same number twice adds two entries. A number outside 0 to 65 is stored even
     * though both switches ignore it.
     */
    public static void regClass(final int n) {
        Static.staticvector.addElement(new Integer(n));
    }
    
    /**
     * Switches on the index and calls that one class's cinitclone, then returns at once, so one
     * call resets exactly one class. For example, cinitclones(31) runs GameMidlet.cinitclone,
     * which gives host "", enabled true, token "" and retries 3.
     */
    public final void cinitclones(final int n) {
        switch (n) {
            // The cases run in the same order as in clears, so a number names the same class in
            // both switches.
            case 0: {
                Theme.cinitclone();
                return;
            }
            case 1: {
                Overlay.cinitclone();
                return;
            }
            case 2: {
                FontHolder.cinitclone();
                return;
            }
            case 3: {
                BinaryPacketSender.cinitclone();
                return;
            }
            case 4: {
                CommandPacketSender.cinitclone();
                return;
            }
            case 5: {
                GuildScreen.cinitclone();
                return;
            }
            case 6: {
                GameCanvas.cinitclone();
                return;
            }
            case 7: {
                MapItem.cinitclone();
                return;
            }
            case 8: {
                GridView.cinitclone();
                return;
            }
            case 9: {
                Cursor.cinitclone();
                return;
            }
            case 10: {
                BoardView.cinitclone();
                return;
            }
            case 11: {
                TextField.cinitclone();
                return;
            }
            case 12: {
                SoundPlayer.cinitclone();
                return;
            }
            case 13: {
                Player.cinitclone();
                return;
            }
            case 14: {
                RoomScreen.cinitclone();
                return;
            }
            case 15: {
                Skin.cinitclone();
                return;
            }
            case 16: {
                MainScreen.cinitclone();
                return;
            }
            case 17: {
                ScoreOverlay.cinitclone();
                return;
            }
            case 18: {
                InviteService.cinitclone();
                return;
            }
            case 19: {
                Layout.cinitclone();
                return;
            }
            case 20: {
                BaseScreen.cinitclone();
                return;
            }
            case 21: {
                Resources.cinitclone();
                return;
            }
            // ServerConfig.getAddress supplies the "host:port" string that the GameMidlet
            // constructor parses.
            case 22: {
                ServerConfig.cinitclone();
                return;
            }
            case 23: {
                Tooltip.cinitclone();
                return;
            }
            case 24: {
                SlotView.cinitclone();
                return;
            }
            case 25: {
                RecordStore.cinitclone();
                return;
            }
            case 26: {
                Counter.cinitclone();
                return;
            }
            case 27: {
                Timer.cinitclone();
                return;
            }
            case 28: {
                Scroll.cinitclone();
                return;
            }
            case 29: {
                Session.cinitclone();
                return;
            }
            case 30: {
                CallbackHolder.cinitclone();
                return;
            }
            // Restores connection defaults only. Engine and instance are set again only when the
            // GameMidlet constructor runs, and player is left as it is.
            case 31: {
                GameMidlet.cinitclone();
                return;
            }
            case 32: {
                ScrollableMenu.cinitclone();
                return;
            }
            case 33: {
                ProgressBar.cinitclone();
                return;
            }
            case 34: {
                Resources2.cinitclone();
                return;
            }
            case 35: {
                BattleScreen.cinitclone();
                return;
            }
            case 36: {
                Payment.cinitclone();
                return;
            }
            case 37: {
                Cache.cinitclone();
                return;
            }
            case 38: {
                BoardScreen.cinitclone();
                return;
            }
            case 39: {
                MessageBox.cinitclone();
                return;
            }
            case 40: {
                ChallengeSender.cinitclone();
                return;
            }
            case 41: {
                EmoticonPicker.cinitclone();
                return;
            }
            case 42: {
                ResultPanel.cinitclone();
                return;
            }
            case 43: {
                ConnectionManager.cinitclone();
                return;
            }
            case 44: {
                MatchScreen.cinitclone();
                return;
            }
            case 45: {
                Dispatcher.cinitclone();
                return;
            }
            case 46: {
                LoadingScreen.cinitclone();
                return;
            }
            case 47: {
                BubblePopup.cinitclone();
                return;
            }
            case 48: {
                ResultApplier.cinitclone();
                return;
            }
            case 49: {
                VibrationScreen.cinitclone();
                return;
            }
            case 50: {
                Sound.cinitclone();
                return;
            }
            case 51: {
                Menu.cinitclone();
                return;
            }
            // GameCore.loader is assigned in the GameMidlet constructor and GameCore.chat is
            // updated by RefreshAction. Whatever cinitclone restores, clears(52) nulls both.
            case 52: {
                GameCore.cinitclone();
                return;
            }
            case 53: {
                ImageLoader.cinitclone();
                return;
            }
            case 54: {
                Timeline.cinitclone();
                return;
            }
            case 55: {
                CaoScreen.cinitclone();
                return;
            }
            case 56: {
                Toast.cinitclone();
                return;
            }
            case 57: {
                ChatMenu.cinitclone();
                return;
            }
            case 58: {
                ImageCache.cinitclone();
                return;
            }
            case 59: {
                Flags.cinitclone();
                return;
            }
            case 60: {
                Labels.cinitclone();
                return;
            }
            case 61: {
                Store.cinitclone();
                return;
            }
            case 62: {
                Network.cinitclone();
                return;
            }
            case 63: {
                Logger.cinitclone();
                return;
            }
            case 64: {
                Metrics.cinitclone();
                return;
            }
            case 65: {
                LobbyClient.cinitclone();
                return;
            }
            // Indexes below 0 or above 65 do nothing, so an unknown number is ignored without an
            // error.
            default: {
                return;
            }
        }
    }
    
    /**
     * Nulls references and zeroes numbers and flags in the chosen class's static fields. This lets
     * the objects be garbage collected without rebuilding anything. Unlike cinitclones, it writes
     * fixed defaults: after clears(31), host and token are null and enabled is false. A following
     * cinitclones(31) sets host "", token "" and enabled true, but port, rank and slot stay 0 and
     * engine, instance and player stay null.
     */
    public final void clears(final int n) {
        switch (n) {
            case 0: {
                Theme.instance = null;
                return;
            }
            // Zeroes the overlay's position, size, padding, gap and count, drops its image and
            // leaves visible false.
            case 1: {
                Overlay.x = 0;
                Overlay.y = 0;
                Overlay.width = 0;
                Overlay.height = 0;
                Overlay.pad = 0;
                Overlay.gap = 0;
                Overlay.count = 0;
                Overlay.image = null;
                Overlay.visible = false;
                return;
            }
            // All eight font references drop together, so no mix of old and reloaded fonts
            // remains.
            case 2: {
                FontHolder.regular = null;
                FontHolder.bold = null;
                FontHolder.italic = null;
                FontHolder.small = null;
                FontHolder.mono = null;
                FontHolder.title = null;
                FontHolder.label = null;
                FontHolder.hint = null;
                return;
            }
            case 3: {
                BinaryPacketSender.instance = null;
                return;
            }
            case 4: {
                CommandPacketSender.instance = null;
                return;
            }
            case 5: {
                GuildScreen.instance = null;
                GuildScreen.guildInfo = null;
                return;
            }
            case 6: {
                GameCanvas.instance = null;
                return;
            }
            // Only MapItem's static tables are cleared. The per-item x, y, homeX, homeY and
            // selected fields that SelectedSwapper reads and writes live on each instance and are
            // not touched.
            case 7: {
                MapItem.xValues = null;
                MapItem.yValues = null;
                MapItem.width = null;
                MapItem.height = null;
                MapItem.icon = null;
                MapItem.label = null;
                MapItem.owner = null;
                return;
            }
            case 8: {
                GridView.instance = null;
                return;
            }
            case 9: {
                Cursor.instance = null;
                return;
            }
            case 10: {
                BoardView.board = null;
                return;
            }
            // Color and maxLength are references here, so they become null rather than 0. Code
            // that unboxes them after a clear would hit a NullPointerException.
            case 11: {
                TextField.cursor = 0;
                TextField.length = 0;
                TextField.text = null;
                TextField.hint = null;
                TextField.placeholder = null;
                TextField.value = null;
                TextField.focused = false;
                TextField.caretPos = 0;
                TextField.selStart = 0;
                TextField.font = null;
                TextField.color = null;
                TextField.maxLength = null;
                return;
            }
            case 12: {
                SoundPlayer.instance = null;
                return;
            }
            // Clears only Player.lastRoom. The separate GameMidlet.player reference is reset under
            // index 31.
            case 13: {
                Player.lastRoom = null;
                return;
            }
            case 14: {
                RoomScreen.list = null;
                RoomScreen.title = null;
                RoomScreen.subtitle = null;
                RoomScreen.footer = null;
                return;
            }
            case 15: {
                Skin.instance = null;
                return;
            }
            case 16: {
                MainScreen.pieceNames = null;
                MainScreen.background = null;
                MainScreen.logo = null;
                MainScreen.shadowImage = null;
                MainScreen.boxImages = null;
                MainScreen.messageIcons = null;
                MainScreen.checkSprite = null;
                MainScreen.bigIcon = null;
                MainScreen.smallIcon = null;
                MainScreen.bigPlaySprite = null;
                MainScreen.smallPlaySprite = null;
                MainScreen.footerHeight = 0;
                return;
            }
            case 17: {
                ScoreOverlay.instance = null;
                return;
            }
            // Counts, rows, pending values, the flag and the counter return to 0 and text becomes
            // null, thirteen fields in all.
            case 18: {
                InviteService.pendingA = 0;
                InviteService.pendingB = 0;
                InviteService.pendingC = 0;
                InviteService.rowA = 0;
                InviteService.rowB = 0;
                InviteService.flagA = 0;
                InviteService.counter = 0;
                InviteService.text = null;
                InviteService.countA = 0;
                InviteService.countB = 0;
                InviteService.countC = 0;
                InviteService.countD = 0;
                InviteService.countE = 0;
                return;
            }
            case 19: {
                Layout.instance = null;
                return;
            }
            // Resets BaseScreen's shared paging, scroll and timing values and its image and text
            // arrays. The items vector that SelectedSwapper swaps is an instance field and is not
            // cleared here.
            case 20: {
                BaseScreen.instance = null;
                BaseScreen.index = 0;
                BaseScreen.pageCount = 0;
                BaseScreen.scrollX = 0;
                BaseScreen.scrollY = 0;
                BaseScreen.entries = null;
                BaseScreen.labels = null;
                BaseScreen.timeA = 0;
                BaseScreen.timeB = 0;
                BaseScreen.stateIndex = 0;
                BaseScreen.detailsA = null;
                BaseScreen.detailsB = null;
                BaseScreen.tiles = null;
                BaseScreen.iconsA = null;
                BaseScreen.rowsA = null;
                BaseScreen.rowsB = null;
                BaseScreen.barA = null;
                BaseScreen.barB = null;
                BaseScreen.iconsB = null;
                BaseScreen.barC = null;
                BaseScreen.captions = null;
                BaseScreen.captionsB = null;
                BaseScreen.sizeA = 0;
                BaseScreen.sizeB = 0;
                BaseScreen.rowsC = null;
                BaseScreen.extra = null;
                return;
            }
            case 21: {
                Resources.instance = null;
                return;
            }
            // Drops the stored server address and its configured flag, the source of the string
            // the GameMidlet constructor parses.
            case 22: {
                ServerConfig.configured = false;
                ServerConfig.address = null;
                return;
            }
            // Tooltip loses its instance and target, and its box shrinks to 0 by 0 at the origin.
            case 23: {
                Tooltip.instance = null;
                Tooltip.target = null;
                Tooltip.x = 0;
                Tooltip.y = 0;
                Tooltip.w = 0;
                Tooltip.h = 0;
                return;
            }
            case 24: {
                SlotView.instance = null;
                return;
            }
            // All five RecordStore references drop, including the store field itself.
            case 25: {
                RecordStore.name = null;
                RecordStore.data = null;
                RecordStore.list = null;
                RecordStore.version = null;
                RecordStore.store = null;
                return;
            }
            case 26: {
                Counter.instance = null;
                return;
            }
            // Timer.start is an object and becomes null, while duration, elapsed, the start and
            // end values, tick and active become 0.
            case 27: {
                Timer.start = null;
                Timer.duration = 0;
                Timer.elapsed = 0;
                Timer.startValue = 0;
                Timer.endValue = 0;
                Timer.tick = 0;
                Timer.active = 0;
                return;
            }
            case 28: {
                Scroll.instance = null;
                return;
            }
            // Session loses its instance and its callbacks list together, so no old callback stays
            // reachable from Session.
            case 29: {
                Session.instance = null;
                Session.callbacks = null;
                return;
            }
            // The GameMidlet constructor passes CallbackHolder.instance() to
            // ConnectionManager.setCallback; this removes only the holder's own static reference.
            case 30: {
                CallbackHolder.holder = null;
                return;
            }
            // openUrl dereferences instance, so it must not run after this clear until a new
            // GameMidlet has been constructed.
            case 31: {
                GameMidlet.host = null;
                GameMidlet.port = 0;
                GameMidlet.rank = 0;
                GameMidlet.slot = 0;
                GameMidlet.enabled = false;
                GameMidlet.token = null;
                GameMidlet.retries = 0;
                GameMidlet.engine = null;
                GameMidlet.instance = null;
                GameMidlet.player = null;
                return;
            }
            // The scroll position and its bounds and step all go to 0 together, so none is kept
            // from an earlier layout.
            case 32: {
                ScrollableMenu.scrollX = 0;
                ScrollableMenu.scrollBase = 0;
                ScrollableMenu.scrollLimit = 0;
                ScrollableMenu.itemSpacing = 0;
                ScrollableMenu.maxScroll = 0;
                ScrollableMenu.scrollStep = 0;
                return;
            }
            case 33: {
                ProgressBar.instance = null;
                ProgressBar.hidden = false;
                ProgressBar.visible = false;
                return;
            }
            case 34: {
                Resources2.title = null;
                Resources2.message = null;
                Resources2.buttonA = null;
                Resources2.buttonB = null;
                Resources2.icon = null;
                Resources2.image = null;
                Resources2.frames = null;
                Resources2.labels = null;
                Resources2.values = null;
                Resources2.flags = null;
                Resources2.x = 0;
                Resources2.y = 0;
                Resources2.list = null;
                Resources2.items = null;
                return;
            }
            case 35: {
                BattleScreen.instance = null;
                return;
            }
            // Amounts, totals, paid, remaining, fee and tax return to 0, and owner, target and the
            // record lists become null. RefreshAction keeps its own Payment reference in an
            // instance field, which this does not touch.
            case 36: {
                Payment.amountText = null;
                Payment.amount = 0;
                Payment.total = 0;
                Payment.paid = 0;
                Payment.remaining = 0;
                Payment.owner = null;
                Payment.target = null;
                Payment.history = null;
                Payment.log = null;
                Payment.entries = null;
                Payment.detailA = null;
                Payment.detailB = null;
                Payment.fee = 0;
                Payment.tax = 0;
                return;
            }
            case 37: {
                Cache.instance = null;
                return;
            }
            case 38: {
                BoardScreen.instance = null;
                return;
            }
            // Position, target, velocity and delta go to 0 with the maximum also 0, so nothing
            // carries over from an earlier scroll.
            case 39: {
                MessageBox.scrollTarget = 0;
                MessageBox.scrollPos = 0;
                MessageBox.scrollVelocity = 0;
                MessageBox.scrollDelta = 0;
                MessageBox.maxScroll = 0;
                return;
            }
            case 40: {
                ChallengeSender.instance = null;
                return;
            }
            // Drops the picker together with its sheet and images, and zeroes the selection, count
            // and cell size.
            case 41: {
                EmoticonPicker.instance = null;
                EmoticonPicker.emoticonSheet = null;
                EmoticonPicker.emoticonImages = null;
                EmoticonPicker.selected = 0;
                EmoticonPicker.count = 0;
                EmoticonPicker.cellSize = 0;
                return;
            }
            case 42: {
                ResultPanel.instance = null;
                return;
            }
            // Drops the manager instance and lowers its flag. The GameMidlet constructor obtains
            // the manager through ConnectionManager.getInstance.
            case 43: {
                ConnectionManager.instance = null;
                ConnectionManager.flag = false;
                return;
            }
            case 44: {
                MatchScreen.instance = null;
                MatchScreen.pendingText = null;
                return;
            }
            case 45: {
                Dispatcher.items = null;
                Dispatcher.keys = null;
                Dispatcher.values = null;
                Dispatcher.x = 0;
                Dispatcher.y = 0;
                Dispatcher.w = 0;
                Dispatcher.h = 0;
                return;
            }
            case 46: {
                LoadingScreen.instance = null;
                return;
            }
            case 47: {
                BubblePopup.angles = null;
                return;
            }
            case 48: {
                ResultApplier.rooms = null;
                return;
            }
            case 49: {
                VibrationScreen.instance = null;
                VibrationScreen.ticks = null;
                return;
            }
            case 50: {
                Sound.instance = null;
                return;
            }
            // Menu's title, options, items and selected are all references, so selected becomes
            // null rather than an index of 0.
            case 51: {
                Menu.title = null;
                Menu.options = null;
                Menu.items = null;
                Menu.selected = null;
                return;
            }
            // The widest reset. Scores, coins, lives, gems, energy, stars, level, tick and timer
            // go to 0, and the ready, loaded, paused, muted, sound and dirty flags go to false.
            // The screen, cache, queue and other references become null, including loader and
            // chat.
            case 52: {
                GameCore.instance = null;
                GameCore.paused = false;
                GameCore.screenA = null;
                GameCore.screenB = null;
                GameCore.screenC = null;
                GameCore.ready = false;
                GameCore.loaded = false;
                GameCore.level = 0;
                GameCore.scoreA = 0;
                GameCore.scoreB = 0;
                GameCore.coinsA = 0;
                GameCore.coinsB = 0;
                GameCore.lives = 0;
                GameCore.gems = 0;
                GameCore.energy = 0;
                GameCore.stars = 0;
                GameCore.muted = false;
                GameCore.sound = false;
                GameCore.loader = null;
                GameCore.queue = null;
                GameCore.banner = null;
                GameCore.sprite = null;
                GameCore.frames = null;
                GameCore.flags = null;
                GameCore.grid = null;
                GameCore.tick = 0;
                GameCore.timer = 0;
                GameCore.history = null;
                GameCore.chat = null;
                GameCore.notes = null;
                GameCore.dirty = false;
                GameCore.cache = null;
                GameCore.store = null;
                GameCore.config = null;
                return;
            }
            // The loader and its cache are cleared together, so no cached image outlives the
            // loader.
            case 53: {
                ImageLoader.instance = null;
                ImageLoader.cache = null;
                return;
            }
            case 54: {
                Timeline.instance = null;
                Timeline.items = null;
                Timeline.list = null;
                return;
            }
            case 55: {
                CaoScreen.instance = null;
                return;
            }
            case 56: {
                Toast.instance = null;
                return;
            }
            case 57: {
                ChatMenu.instance = null;
                return;
            }
            case 58: {
                ImageCache.instance = null;
                ImageCache.vector = null;
                return;
            }
            case 59: {
                Flags.flagA = false;
                Flags.flagB = false;
                Flags.flagC = false;
                return;
            }
            case 60: {
                Labels.items = null;
                Labels.names = null;
                Labels.values = null;
                return;
            }
            case 61: {
                Store.instance = null;
                return;
            }
            case 62: {
                Network.instance = null;
                Network.list = null;
                return;
            }
            case 63: {
                Logger.log = null;
                Logger.instance = null;
                return;
            }
            case 64: {
                Metrics.width = 0;
                Metrics.title = null;
                Metrics.x = 0;
                Metrics.y = 0;
                Metrics.left = 0;
                Metrics.top = 0;
                Metrics.right = 0;
                Metrics.bottom = 0;
                Metrics.scale = 0;
                Metrics.font = null;
                return;
            }
            case 65: {
                LobbyClient.instance = null;
                return;
            }
            // Numbers outside 0 to 65, including any stray registration, leave all statics as they
            // are.
            default: {
                return;
            }
        }
    }
}
