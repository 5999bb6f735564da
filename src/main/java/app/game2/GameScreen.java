package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * GameScreen — màn hình ván chơi hai người.
 * Hiển thị: pot/bet, số dư, thông tin người chơi,
 * nút hành động (Bắt đầu / Sẵn sàng), log tin nhắn.
 */
public final class GameScreen extends BaseScene {
	public static GameScreen instance;

	private int shakeOffset;
	Vector messages = new Vector(); // Hàng đợi tin nhắn hội thoại
	private int messageTimer = 0;

	public static String lastMessage = null;

	/** Dịch chuyển màn hình sang trái */
	public final void shakeLeft() {
		// shakeLeft starts one screen width to the left. update() then eases it back to 0.
		shakeOffset = -GameCore.screenWidth;
	}

	/** Dịch chuyển màn hình sang phải */
	public final void shakeRight() {
		// shakeRight starts twice the width out, so its slide back is one frame longer than
		// shakeLeft's.
		shakeOffset = GameCore.screenWidth << 1;
	}

	public final void tick(int time) {
		super.tick(time);

		// Checked every tick, so showMessage runs each frame for as long as the mode stays
		// OPPONENT_LEFT.
		if (GameCore.mode == Mode.OPPONENT_LEFT) {
			this.showMessage("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
		}

	}

	public final void start(byte roomId, byte tableId, int hostId, int stake, Vector players) {
		super.start(roomId, tableId, hostId, stake, players);
		currentCards = initialCards;
	}

	public final void paint(Graphics g) {
		// Xoá clip, vẽ screen hiện tại
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		GameCore.painter.drawFrame(g);
		// Vẽ các thành phần:
		// 1. Thông tin pot/bet
		g.translate(shakeOffset, 0);
		// Only the room/table line, the balance and the players get the shake offset. The
		// translate is undone before the messages are drawn.
		Font.regular.drawString(g, "P " + roomId + " - B " + tableId, GameCore.hudX, GameCore.hudY - 30, 2);
		// 2. Số dư người chơi hiện tại
		Font.bold.drawString(g, GameCore.formatMoney(balance) + "$", GameCore.hudX, GameCore.hudY - 15, 2);
		// 3. Người chơi
		drawPlayers(g);
		// 4. Khung tin nhắn hội thoại (góc dưới)
		g.translate(-g.getTranslateX(), -g.getTranslateY());

		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		int messagePosY = GameCore.screenHeight - 65;
		// The newest message (last element) is drawn lowest, and each older one a line higher.
		for (int i = messages.size() - 1; i >= 0; i--){
			Font.regular.drawString(g, (String) messages.elementAt(i), 10, messagePosY, 0);
			messagePosY -= Screen2.lineHeight;
		}
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		// 5. HUD

		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		super.drawHud(g);
	}

	public final void hide() {
		super.hide();
	}

	public final void clear() {
		messages.removeAllElements();
		super.clear();
	}

	public final void update() {
		if (countdown > 0) {
			countdown--;
		}

		if (messageTimer > 0) {
			messageTimer--;
		}

		if (shakeOffset != 0) {
			// Halves the offset toward 0. With width 240, a right shake goes 480, 240, 120, …, 1,
			// 0, because -1 >> 1 is -1.
			shakeOffset += (-shakeOffset) >> 1;
		}

		// A left shake stalls at -1, because 1 >> 1 is 0. Without this the screen would stay one
		// pixel off.
		if (shakeOffset == -1) {
			shakeOffset = 0;
		}

		// Non-hosts get the ready toggle. The host only ever sees the Start button.
		if (hostId != GameMidlet.localPlayer.id) {
			currentButton = readyButton;
			readyButton.label = "Sẵn sàng";

			// Reads exactly slots 0 and 1. A vector with fewer players throws.
			for (int i = 0; i < 2; i++) {
				Player player;
				if ((player = (Player) players.elementAt(i)).id == GameMidlet.localPlayer.id) {
					if (player.ready) {
						readyButton.label = "Không s.sàng";
						// During a countdown a ready player gets no button, so readiness can't be
						// withdrawn.
						if (countdown > 0) {
							currentButton = null;
						}
						continue;
					}

					if (GameCore.frameCounter % 10 > 5) {
						readyButton.label = "Sẵn sàng";
						continue;
					}
				}
			}
		} else {
			currentButton = startButton;
			startButton.label = "Bắt đầu";
		}

		menu = null;
	}
	static {
		Static.regClass(45);
		cinitclone();
	}
	public static void cinitclone() {
		lastMessage= null;
	}
}
