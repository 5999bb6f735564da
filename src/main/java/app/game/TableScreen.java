package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * TableScreen — the table screen with the ready/start button, player status
 * and a message log.
 *
 * <p>The screen slides horizontally: <code>slideOffset</code> decays by
 * <code>-(s) &gt;&gt; 1</code> each tick until it reaches 0.</p>
 */
public final class TableScreen extends BaseScreen {

    // ── Singleton ────────────────────────────────────────────────────────────

    public static TableScreen current;

    public static String pendingText;

    // ── Slide animation ──────────────────────────────────────────────────────

    /**
     * Horizontal translation applied while painting the status and table;
     * decays toward 0 each tick, creating a slide effect.
     */
    private int slideOffset;

    // ── Message log ──────────────────────────────────────────────────────────

    /**
     * Messages displayed at the lower-left; the last element is drawn
     * lowest, older ones stack upward. Cleared in {@link #reset()}.
     */
    Vector messages = new Vector();

    /** Countdown decremented each tick. */
    private int delayTimer = 0;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
        // Cleared before the singleton is created, so a new instance never starts with old text.
        pendingText = null;
        current = new TableScreen();
    }

    // ────────────────────────────────────────────────────────────────────────
    // Initialization
    // ────────────────────────────────────────────────────────────────────────

    public final void slideOut() { slideOffset = -Game.screenWidth; }
    /**
     * Starts two screen widths to the right, e.g. 480 for a 240-wide screen, and decays back to 0.
     */
    public final void slideIn() { slideOffset = Game.screenWidth << 1; }

    /**
     * Called when a player leaves; on the game screen this is reported as
     * a win for the local player.
     */
    public final void onPlayerLeft(int playerIndex) {
        // Base handling runs first; the win notice shows only while PlayScreen is current.
        super.onPlayerLeft(playerIndex);
        if (Game.currentScreen == PlayScreen.instance) {
            showNotice("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
        }
    }

    /**
     * Passes the player data on and focuses the default button.
     */
    public final void setup(byte slotNumber, byte gold, int color, int id, Vector playerNames) {
        super.setup(slotNumber, gold, color, id, playerNames);
        // The menu command is the default left button after each setup.
        leftButton = menuCommand;
    }

    // ────────────────────────────────────────────────────────────────────────
    // Rendering
    // ────────────────────────────────────────────────────────────────────────

    public final void paint(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);

        // ── Background ───────────────────────────────────────────────────────
        Game.skin.paintBackground(g);

        // Only the status lines and slots are shifted by the slide; the log and commands are drawn
        // after resetting the origin.
        g.translate(slideOffset, 0);

        // ── Status: player names + money ─────────────────────────────────────
        Font.normal.drawString(g,
            "P " + BaseScreen.roomId + " - B " + BaseScreen.tableId,
            Game.centerX, Game.centerY - 30, 2);
        Font.highlight.drawString(g,
            new StringBuffer().append(Game.formatMoney(betAmount)).append("$").toString(),
            Game.centerX, Game.centerY - 15, 2);

        // ── Table ────────────────────────────────────────────────────────────
        drawSlots(g);

        // ── Message log ──────────────────────────────────────────────────────
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        // The translation is undone first so the clip applies in screen coordinates.
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        // The newest message sits 65 pixels above the bottom, and each older one is drawn one
        // itemHeight higher, with no cap on the count.
        int lineY = Game.screenHeight - 65;
        for (int i = messages.size() - 1; i >= 0; i--) {
            Font.normal.drawString(g, (String) messages.elementAt(i),
                       10, lineY, 0);
            lineY -= Panel.itemHeight;
        }

        // ── Controls ─────────────────────────────────────────────────────────
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.drawCommands(g);
    }

    public final void refresh() {
        super.refresh();
    }

    // ────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ────────────────────────────────────────────────────────────────────────

    /**
     * Clears the message log.
     */
    public final void reset() {
        // The log is emptied before the base reset runs.
        messages.removeAllElements();
        super.reset();
    }

    /**
     * Called every tick: counts down the timers, advances the slide
     * animation and sets the action button to "Ready"/"Not ready" or "Start".
     */
    public final void update() {
        if (super.readyDelay > 0)  { super.readyDelay--; }
        if (delayTimer > 0)      { delayTimer--; }

        // ── Slide animation ──────────────────────────────────────────────────
        if (slideOffset != 0) {
            // Geometric decay: each tick moves 50 % of remaining distance
            slideOffset += -slideOffset >> 1;
        }
        // From slideOut, -240 runs -120, -60, -30, -15, -8, -4, -2, -1 and then snaps to 0; from
        // 480 it reaches 0 on its own.
        if (slideOffset == -1) {
            slideOffset = 0;   // -1 >> 1 stays -1, so snap to 0
        }

        // Players other than the host get the ready toggle; the host gets the start command.
        if (BaseScreen.hostId != GameMidlet.user.id) {
            centerButton = readyCommand;
            readyCommand.label = "Sẵn sàng";           // "Ready"

            // Only the first two slots are checked, so slots must hold at least two elements.
            for (int i = 0; i < 2; i++) {
                Slot slot = (Slot) BaseScreen.slots.elementAt(i);
                if (slot.id == GameMidlet.user.id) {
                    if (!slot.ready) {
                        if (Game.frameCount % 10 > 5) {
                            readyCommand.label = "Sẵn sàng";   // "Ready"
                        }
                    } else {
                        readyCommand.label = "Không s.sàng";   // "Not ready"
                        // After becoming ready, no center button is shown until readyDelay reaches
                        // 0.
                        if (super.readyDelay > 0) {
                            centerButton = null;          // no button during cooldown
                        }
                    }
                }
            }
        } else {
            centerButton           = startCommand;
            startCommand.label = "Bắt đầu";        // "Start"
        }

        // The right button is cleared every tick before the base update runs.
        rightButton = null;
        super.update();
    }
}
