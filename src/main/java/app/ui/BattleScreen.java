/*
 * Runs the two-player table screen, where paint draws the room and table labels, the bet and the
 * table offset by slideX. update runs each tick: it counts down timers, eases slideX back toward
 * zero and picks the right-hand command. The table owner gets the start command. Every other
 * player gets a ready toggle whose label follows their own ready flag. moveOffLeft and
 * moveOffRight set where the slide begins.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class BattleScreen
        extends BaseScreen {
    public static BattleScreen instance;
    private int flashTicks = 0;
    private int slideX;

    /**
     * Starts the slide one screen width to the left; update then halves the remaining distance
     * each tick.
     */
    public final void moveOffLeft() {
        this.slideX = -Game.screenWidth;
    }

    /**
     * Starts the slide two screen widths to the right, so the table eases in from beyond the right
     * edge.
     */
    public final void moveOffRight() {
        this.slideX = Game.screenWidth << 1;
    }

    public final void removePlayer(int result) {

        super.removePlayer(result);
        // The win message is shown only when the last message was playerLeft, after the base class
        // has removed the player.
        if (Game.lastMessage == MessageTypes.playerLeft) {
            this.showMessage("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
        }
    }

    public final void enterTable(byte typeId, byte modeId, int firstValue, int secondValue, Vector entries) {
        super.enterTable(typeId, modeId, firstValue, secondValue, entries);
        this.leftCommand = this.tableMenuCommand;
    }

    public final void paint(Graphics graphics) {
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawBackground(graphics);
        graphics.drawImage(Assets.backgroundImage, Assets.backgroundX, Assets.backgroundY, 0);
        graphics.translate(this.slideX, 0);
        Fonts.bodyFont.drawString(graphics, new StringBuffer("P ").append(roomId).append(" - B ").append(tableId).toString(),
                Game.centerX, Game.centerY - 30, 2);
        Fonts.titleFont.drawString(graphics, new StringBuffer().append(Game.formatMoney(this.betMoney)).append("$").toString(),
                Game.centerX, Game.centerY - 15, 2);
        this.paintTable(graphics);
        // Resets every translation back to the origin so the commands drawn below stay fixed while
        // the table slides.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paintCommands(graphics);
    }

    public final void onExit() {
        super.onExit();
    }

    public final void update() {
        if (this.commandDelay > 0) {
            --this.commandDelay;
        }

        if (this.flashTicks > 0) {
            --this.flashTicks;
        }

        if (this.slideX != 0) {
            // Each step moves half the gap, rounded by the shift: from -240 it goes -120, -60,
            // -30, -15, -8, -4, -2, -1, and at -1 the step is 0. From 480 it goes 240, 120, 60,
            // 30, 15, 7, 3, 1, 0.
            this.slideX += -this.slideX >> 1;
        }

        // Needed because the halving step never leaves -1, so a slide from the left would
        // otherwise stop one pixel short.
        if (this.slideX == -1) {
            this.slideX = 0;
        }

        if (this.ownerId != GameMidlet.player.id) {
            this.rightCommand = this.readyCommand;
            this.readyCommand.label = "Sẵn sàng";

            // Only the first two entries are checked, so players must hold at least two contacts
            // at this point.
            for (int i = 0; i < 2; ++i) {
                Contact contact;
                if ((contact = (Contact) players.elementAt(i)).id == GameMidlet.player.id) {
                    if (!contact.ready) {
                        this.readyCommand.label = "Sẵn sàng";
                    } else {
                        this.readyCommand.label = "Không s.sàng";
                        // While a command delay is still running, a player who is already ready
                        // has no right command to press.
                        if (this.commandDelay > 0) {
                            this.rightCommand = null;
                        }
                    }
                }
            }
        } else {
            this.rightCommand = this.startCommand;
            this.startCommand.label = "Bắt đầu";
        }

        // The pending command is dropped on every tick, whatever the branch above chose.
        this.pendingCommand = null;
    }

    public static void initStatics() {
    }

    static {
        Static.regClass(36);
        initStatics();
    }
}
