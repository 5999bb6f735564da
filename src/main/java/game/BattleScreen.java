/*
 * Runs a single battle screen on top of BaseScreen. Paint draws the background, then the score
 * line, money and table shifted by slideX, then resets the origin so the base overlay is drawn in
 * place. Update counts the timers down, eases slideX back to zero and chooses the active button:
 * start for the table owner, otherwise a ready button.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class BattleScreen extends BaseScreen {
    public static BattleScreen instance;
    /**
     * Horizontal pixel offset of the table drawing. slideIn sets it one screen width to the left
     * and slideOut two widths to the right; update walks it back to zero.
     */
    private int slideX;
    private int flashTimer = 0;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public final void slideIn() {
        slideX = -GameCore.screenWidth;
    }

    public final void slideOut() {
        slideX = GameCore.screenWidth << 1;
    }

    public final void onTick(int ticks) {
        super.onTick(ticks);

        // This is checked on every tick, so the message is shown again for as long as the result
        // state stays at OPPONENT_LEFT.
        if (GameCore.resultState == Sprites.OPPONENT_LEFT) {
            showMessage("\u0110\u1ed1i th\u1ee7 tho\u00e1t ngang kh\u1ecfi b\u00e0n. B\u1ea1n gi\u00e0nh chi\u1ebfn th\u1eafng");
        }
    }

    public final void enter(byte tableId, byte seatId, int mode, int count,
            Vector players) {
        super.enter(tableId, seatId, mode, count, players);
        // This runs after the base entry, so the menu starts at defaultMenu each time the screen
        // is entered.
        menuState = defaultMenu;
    }

    public final void paint(Graphics graphics) {
        graphics.setClip(0, 0, GameCore.screenWidth,
                GameCore.screenHeight);
        GameCore.renderer.paint(graphics);
        graphics.drawImage(Sprites.backgroundImage, Sprites.backgroundX, Sprites.backgroundY, 0);

        graphics.translate(slideX, 0);
        FontHolder.font.drawString(graphics, "P " + playerScore + " - B "
                + bankerScore, GameCore.centerX, GameCore.centerY - 30, 2);
        FontHolder.moneyFont.drawString(graphics, GameCore.formatMoney(money)
                + "$", GameCore.centerX, GameCore.centerY - 15, 2);
        drawTable(graphics);
        // Subtracting the current translation restores the origin whatever the shift was, so the
        // overlay is not slid.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, GameCore.screenWidth,
                GameCore.screenHeight);
        super.drawOverlay(graphics);
    }

    public final void reset() {
        super.reset();
    }

    public final void update() {
        if (countdown > 0) {
            countdown--;
        }

        if (flashTimer > 0) {
            flashTimer--;
        }

        // slide eases towards zero by halving the remaining distance
        if (slideX != 0) {
            slideX += -slideX >> 1;
        }

        // Halving with a shift stalls at -1, because -(-1) >> 1 is 0. From -240 the steps are
        // -120, -60, -30, -15, -8, -4, -2, -1, then 0 here. Positive offsets reach 0 without this
        // snap.
        if (slideX == -1) {
            slideX = 0;
        }

        // Non-owners get the ready button, labelled from their own ready flag. While they are
        // ready and the countdown is still above zero, no button is active.
        if (ownerId != GameMidlet.player.id) {
            activeButton = readyButton;
            readyButton.label = "S\u1eb5n s\u00e0ng";
            // Only the first two players are read, so players must hold at least two elements.
            for (int index = 0; index < 2; ++index) {
                final Player player;
                if ((player = (Player) players.elementAt(index)).id != GameMidlet.player.id) {
                    continue;
                }
                if (!player.ready) {
                    readyButton.label = "S\u1eb5n s\u00e0ng";
                } else {
                    readyButton.label = "Kh\u00f4ng s.s\u00e0ng";
                    if (countdown <= 0) {
                        continue;
                    }

                    activeButton = null;
                }
            }
        } else {
            activeButton = startButton;
            startButton.label = "B\u1eaft \u0111\u1ea7u";
        }

        pendingMenu = null;
    }

    public static void cinitclone() {
        instance = new BattleScreen();
    }
}
