/*
 * A two-player table screen. It paints the room and table ids, the bet money, the table and the
 * recent messages. On each update tick it eases a horizontal slide offset toward zero and counts
 * down timers. It also picks the left softkey: Start for the table owner, a ready toggle for
 * everyone else. pendingText is static and is cleared when the class loads.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class TableScreen extends BaseScreen {
    public static TableScreen instance;
    /**
     * A horizontal draw offset: the slide methods push it off screen, and update halves it back to
     * 0.
     */
    private int shakeOffset;
    Vector messages = new Vector();
    private int cooldown = 0;
    public static String pendingText = null;

    /**
     * Starts one screen width to the left.
     */
    public final void slideInFromLeft() {
        this.shakeOffset = -Game.screenWidth;
    }

    /**
     * Starts two screen widths to the right, since a shift left by 1 doubles the width.
     */
    public final void slideInFromRight() {
        this.shakeOffset = Game.screenWidth << 1;
    }

    public final void removePlayer(int playerId) {
        super.removePlayer(playerId);
        // The win message appears only when the last received message was the player-left one.
        if (Game.lastMessage == MessageTypes.playerLeft) {
            showMessage("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
        }
    }

    public final void enterTable(byte roomId, byte tableId, int ownerId, int betMoney, Vector players) {
        super.enterTable(roomId, tableId, ownerId, betMoney, players);
        // After the base setup, the center softkey becomes the table menu command.
        this.centerCommand = this.tableMenuCommand;
    }

    public final void paint(Graphics graphics) {
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawBackground(graphics);
        // Only the header and the table move with the slide; the translation is undone before the
        // messages and softkeys are drawn.
        graphics.translate(this.shakeOffset, 0);
        Fonts.regular.drawString(graphics, new StringBuffer("P ").append(roomId).append(" - B ").append(tableId).toString(),
                Game.centerX, Game.centerY - 30, 2);
        Fonts.highlight.drawString(graphics, new StringBuffer().append(Game.formatMoney(this.betMoney)).append("$").toString(),
                Game.centerX, Game.centerY - 15, 2);
        paintTable(graphics);
        // Translating by the negative of the current offset returns the origin to 0,0, whatever
        // translation painTable left behind.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        int lineY = Game.screenHeight - 65;
        // Messages stack upward from 65 px above the bottom edge, one line height apart, and the
        // last element is drawn lowest.
        for (int index = this.messages.size() - 1; index >= 0; index--) {
            Fonts.regular.drawString(graphics, (String) this.messages.elementAt(index), 10, lineY, 0);
            lineY -= ImageCache.lineHeight;
        }
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paintCommands(graphics);
    }

    public final void hide() {
        super.hide();
    }

    public final void reset() {
        this.messages.removeAllElements();
        super.reset();
    }

    public final void update() {
        if (this.commandDelay > 0) {
            this.commandDelay--;
        }
        if (this.cooldown > 0) {
            this.cooldown--;
        }
        if (this.shakeOffset != 0) {
            // Moves half the remaining distance each tick. From -240 it goes to -120, then -60;
            // from 480 it goes to 240. A value of 1 becomes 0, because -1 >> 1 is -1.
            this.shakeOffset += -this.shakeOffset >> 1;
        }
        // -1 would never move again, since 1 >> 1 is 0, so it is snapped to 0.
        if (this.shakeOffset == -1) {
            this.shakeOffset = 0;
        }
        if (ownerId != GameMidlet.player.id) {
            this.leftCommand = this.readyCommand;
            this.readyCommand.label = "Sẵn sàng";
            // Only the first two player slots are checked, and elementAt needs at least two
            // entries.
            for (int i = 0; i < 2; i++) {
                Contact contact;
                if ((contact = (Contact) players.elementAt(i)).id == GameMidlet.player.id) {
                    if (!contact.ready) {
                        if (Game.tick % 10 > 5) {
                            this.readyCommand.label = "Sẵn sàng";
                        }
                    } else {
                        this.readyCommand.label = "Không s.sàng";
                        // Once the player is ready, the left softkey is hidden while commandDelay
                        // is still counting down.
                        if (this.commandDelay > 0) {
                            this.leftCommand = null;
                        }
                    }
                }
            }
        } else {
            this.leftCommand = this.startCommand;
            this.startCommand.label = "Bắt đầu";
        }
        // The right softkey is cleared on every tick.
        this.rightCommand = null;
    }

    public static void cinitclone() {
        pendingText = null;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }
}
