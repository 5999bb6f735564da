/*
 * Shows the end-of-game results for each player as a lazily created singleton dialog. Its OK
 * button runs ResetCommand. The results vector must be filled before the dialog is painted,
 * because paint reads its size without a null check. clearInstance drops the singleton, so the
 * next getInstance builds a fresh panel.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ResultPanel extends Dialog {

	public static ResultPanel instance;
	public Vector results;

	static {
		Static.regClass(43);
		cinitclone();
	}

	/**
	 * Get singleton instance, creating if needed.
	 */
	public static ResultPanel getInstance() {
		if (instance == null) {
			instance = new ResultPanel();
			return instance;
		}
		return instance;
	}

	public ResultPanel() {
		ResetCommand onOk = new ResetCommand(this);
		leftButton = new Button("OK", onOk);
	}

	public final void paint(Graphics g) {
		GameCore.painter.drawIndex(g, 80);
		// Rows start 110 pixels above the bottom of the screen and each takes 40 pixels. The
		// avatar sits at x 12, and the two text lines sit 3 and 20 pixels below the row's top.
		int baseY = GameCore.screenHeight - 110;

		for (int i = 0; i < results.size(); i++) {
			PlayerEntry entry = (PlayerEntry) results.elementAt(i);
			entry.avatar.x = 1;

			Image av = ImageCache.getInstance().getImage(entry.avatar);
			if (av != null) {
				g.drawImage(av, 10 + 2, baseY, 0);
			}

			String status = entry.name;
			// Status 0, -1 and 1 append a draw, loss or win suffix to the name. Any other status
			// shows the name alone.
			if (entry.status == 0) {
				status = new StringBuffer(String.valueOf(status)).append(": Hòa").toString();
			} else if (entry.status == -1) {
				status = new StringBuffer(String.valueOf(status)).append(": Thua").toString();
			} else if (entry.status == 1) {
				status = new StringBuffer(String.valueOf(status)).append(": Thắng").toString();
			}
			Font.normal.drawString(g, status, 40, baseY + 3, 0);

			String line = null;
			// The unchanged message is chosen only when both chips and score are 0. Otherwise the
			// line shows the signed percent and the signed chips. For example, a percent of 5 and
			// chips of -200 give "Cấp:+5%   Tiền:-200", followed by the currency and a period.
			if (entry.chips == 0 && entry.score == 0) {
				line = new StringBuffer("Tiền, cấp không đổi").toString();
			} else {
				line = new StringBuffer("Cấp:").toString();
				line = entry.percent >= 0
						? new StringBuffer(String.valueOf(line)).append("+").append(entry.percent).toString()
						: new StringBuffer(String.valueOf(line)).append(entry.percent).toString();
				line = new StringBuffer(String.valueOf(line)).append("%   Tiền:").toString();
				line = entry.chips >= 0
						? new StringBuffer(String.valueOf(line)).append("+").append(entry.chips).toString()
						: new StringBuffer(String.valueOf(line)).append(entry.chips).toString();
				line = new StringBuffer(String.valueOf(line)).append(Config.currency).append(".").toString();
			}
			Font.normal.drawString(g, line, 40, baseY + 20, 0);

			baseY += 40;
		}
		super.paint(g);
	}

	public final void show() {
		super.show();
	}

	static void clearInstance(ResultPanel panel) {
		instance = null;
	}

	public static void cinitclone() {
	}

}
