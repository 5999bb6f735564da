/*
 * Table screen for a two-player match. paint draws the renderer background, then the room, table,
 * money and board shifted by shakeOffset, then the message log and the commands without any shift.
 * updateState runs once per update: it counts down the delays, eases the shake offset back to
 * zero, and picks the left command. The board owner gets the start command, and every other player
 * gets the ready toggle.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class MatchScreen extends BaseScreen {
    public static MatchScreen instance;
    private int shakeOffset;
    Vector messages;
    private int cooldown;
    public static String pendingText;

    public MatchScreen() {
        messages = new Vector();
        cooldown = 0;
    }

    public final void shakeLeft() {
        shakeOffset = -GameCore.screenWidth;
    }

    public final void shakeRight() {
        // Starts the shake two screen widths to the right; shakeLeft starts it one screen width to
        // the left.
        shakeOffset = GameCore.screenWidth << 1;
    }

    @Override
    public final void opponentLeft(int amount) {
        super.opponentLeft(amount);
        // The message is added only while the play screen is the current screen.
        if (GameCore.currentScreen == PlayScreen.instance) {
            showMessage("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
        }
    }

    @Override
    public final void setup(byte first, byte second, int value, int amount, Vector items) {
        super.setup(first, second, value, amount, items);
        // After the base setup, the centre soft key opens the menu.
        centerCommand = menuCommand;
    }

    @Override
    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.renderer.paint(g);

        g.translate(shakeOffset, 0);

        FontHolder.normal.drawString(g, "P " + roomId + " - B " + tableId, GameCore.centerX, GameCore.centerY - 30, 2);
        FontHolder.highlight.drawString(g, GameCore.formatMoney(money) + "$", GameCore.centerX, GameCore.centerY - 15, 2);

        paintBoard(g);

        // Resets the translation to the origin so the messages and commands are drawn without the
        // shake offset.
        g.translate(-g.getTranslateX(), -g.getTranslateY());

        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        // The newest message goes at screenHeight - 65, and each older one sits one lineHeight
        // higher.
        int y = GameCore.screenHeight - 65;
        int i = messages.size() - 1;
        while (i >= 0) {
            FontHolder.normal.drawString(g, (String) messages.elementAt(i), 10, y, 0);
            y -= Metrics.lineHeight;
            --i;
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        super.paintCommands(g);
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void removeIfHost() {
        // Clears the message log before the base class handles removal.
        messages.removeAllElements();
        super.removeIfHost();
    }

    @Override
    public final void updateState() {
        if (readyDelay > 0) {
            --readyDelay;
        }
        if (cooldown > 0) {
            --cooldown;
        }
        if (shakeOffset != 0) {
            // Moves the offset half the remaining way toward zero, using an arithmetic shift. From
            // 240 it goes 120, 60, 30, 15, 7, 3, 1, 0.
            shakeOffset += -shakeOffset >> 1;
        }
        // Negative offsets stall at -1, because -(-1) >> 1 is 0. For example, -120 goes -60, -30,
        // -15, -8, -4, -2, -1, so -1 is forced to 0 here.
        if (shakeOffset == -1) {
            shakeOffset = 0;
        }
        if (ownerId != GameMidlet.player.id) {
            leftCommand = readyCommand;
            readyCommand.label = "Sẵn sàng";
            int i = 0;
            // Checks the first two entries of players, so the list must hold at least two; only
            // the entry whose id matches the local player changes the label.
            while (i < 2) {
                final Player player;
                if ((player = (Player) players.elementAt(i)).id == GameMidlet.player.id) {
                    if (!player.ready) {
                        if ((GameCore.tick % 10) > 5) {
                            readyCommand.label = "Sẵn sàng";
                        }
                    } else {
                        // A ready player sees the cancel label, and the ready command stays hidden
                        // until readyDelay has counted down to 0.
                        readyCommand.label = "Không s.sàng";
                        if (readyDelay > 0) {
                            leftCommand = null;
                        }
                    }
                }
                ++i;
            }
        } else {
            leftCommand = startCommand;
            startCommand.label = "Bắt đầu";
        }
        // There is never a right soft key on this screen.
        rightCommand = null;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Clears pendingText and creates a new instance; the static initializer calls this when the
     * class loads.
     */
    public static void cinitclone() {
        pendingText = null;
        instance = new MatchScreen();
    }
}
