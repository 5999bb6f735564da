/*
 * Table scene that draws the board, the room and table numbers, the balance and the players,
 * sliding in sideways. Each frame it also picks the action button: the host gets the start button,
 * and everyone else gets a ready button whose label follows their own ready flag. tick shows a
 * message whenever the game state equals BoardScreen.STATE_FINISHED, and start begins with
 * currentCards set from initialCards.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Man hinh tong ket - ket qua van game. Hien bang diem, nut san sang/bat dau.
 */
public final class VictoryScreen extends BaseScene {

    public static VictoryScreen instance;
    private int slideX;
    private int slideTimer = 0;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public final void resetSlideLeft() {
        // The slide starts one screen width to the left, and update halves the remaining distance
        // each frame.
        this.slideX = -GameCore.width;
    }

    public final void resetSlideRight() {
        // The slide starts two screen widths to the right.
        this.slideX = GameCore.width << 1;
    }

    public final void tick(int event) {
        super.tick(event);
        if (GameCore.gameState == BoardScreen.STATE_FINISHED) {
            this.showMessage("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
        }
    }

    public final void start(byte roomId, byte tableId, int hostId, int stake, Vector players) {
        super.start(roomId, tableId, hostId, stake, players);
        this.currentCards = this.initialCards;
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCore.width, GameCore.height);
        GameCore.theme.drawFrame(g);
        g.drawImage(BoardScreen.boardImage, BoardScreen.boardX, BoardScreen.boardY, 0);
        // Only the texts and the players slide; the frame and the board image are drawn before the
        // translate and stay in place.
        g.translate(this.slideX, 0);
        Font.normal.drawString(g, new StringBuffer("P ").append(BaseScene.roomId).append(" - B ").append(BaseScene.tableId).toString(), GameCore.centerX, GameCore.centerY - 30,
                2);
        Font.bold.drawString(g, new StringBuffer().append(GameCore.formatMoney(balance)).append("$").toString(), GameCore.centerX, GameCore.centerY - 15, 2);
        super.drawPlayers(g);
        // Undoes the slide translation and restores the full clip, so the HUD is drawn without the
        // shift.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCore.width, GameCore.height);
        super.drawHud(g);
    }

    public final void onShow() {
        super.onShow();
    }

    public final void update() {
        if (this.countdown > 0) {
            --this.countdown;
        }
        if (this.slideTimer > 0) {
            --this.slideTimer;
        }
        if (this.slideX != 0) {
            // Moves half the remaining distance toward 0; the arithmetic shift rounds down, so
            // from the left the value stops at -1 and is snapped to 0 below (e.g. -240, -120, …,
            // -2, -1, 0), while from the right it reaches 0 directly (…, 2, 1, 0).
            this.slideX += -this.slideX >> 1;
        }
        if (this.slideX == -1) {
            this.slideX = 0;
        }
        // A non-host gets the ready button labelled by the ready flag of their own entry among the
        // first two players, and no button at all while they are ready and the countdown runs;
        // players must hold at least two entries.
        if (BaseScene.hostId != GameMidlet.localPlayer.id) {
            this.currentButton = this.readyButton;
            this.readyButton.label = "Sẵn sàng";
            for (int i = 0; i < 2; ++i) {
                Player player;
                if ((player = (Player) BaseScene.players.elementAt(i)).id == GameMidlet.localPlayer.id) {
                    if (!player.ready) {
                        this.readyButton.label = "Sẵn sàng";
                    } else {
                        this.readyButton.label = "Không s.sàng";
                        if (this.countdown > 0) {
                            this.currentButton = null;
                        }
                    }
                }
            }
        } else {
            this.currentButton = this.startButton;
            this.startButton.label = "Bắt đầu";
        }
        // menu is cleared on every update, so this scene never keeps a popup menu.
        this.menu = null;
    }

    public static void cinitclone() {
    }
}
