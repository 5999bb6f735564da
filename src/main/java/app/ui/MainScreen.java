/*
 * Painter that draws the shared look of the game client: backgrounds, frames, soft-key labels,
 * icons, check boxes and text boxes, all sized from Game.screenWidth and Game.screenHeight. Its
 * images, sprite sheets, logo and banner height sit in static fields that the static initializer
 * fills once through cinitclone, so the image-based drawing methods rely on that loading having
 * run. init renders a ring pattern into the shared ImageCache.screenBuffer, and drawHeader later
 * copies that buffer to the screen. getScreen turns a menu index into a game by setting room name,
 * game id and reply controller before it returns that game's screen.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainScreen extends Painter {
	/**
	 * Labels for the play sprites in drawScrollBar; getTips returns this same array.
	 */
	public static String[] gameNames;
	public static Image background;
	public static SpriteSheet iconSmall;
	public static SpriteSheet iconBig;
	public static SpriteSheet playSmall;
	public static SpriteSheet playBig;
	public static Image shadowImage;
	public static SpriteSheet checkIcon;
	public static Image[] checkImages;
	public static Image[] msgImages;
	/**
	 * Height of the bottom soft-key strip: 25 on screens wider than 200 pixels, otherwise 15;
	 * drawCommands and drawFooter are placed against it.
	 */
	public static int bannerHeight;
	public static Image logo;
	/**
	 * getPalette hands out this array itself, so a caller that writes into it changes the palette
	 * seen by every later call.
	 */
	private int[] colors = new int[] { 0x55BB99, 0xCDAFE7DB, 0x225544, 0x55AA88,
			0x8FCDB4, 0x337755, 0x2F705A };
	static {
		// Registers with Static under id 17, then loads every asset once when the class is first
		// initialized.
		Static.regClass(17);
		cinitclone();
	}

	/**
	 * Resources.load runs first and Resources.bundle is cleared only after the last loadImage
	 * call, so every image here is read between those two steps.
	 */
	public static void cinitclone() {
		gameNames = new String[] {
				"Tiến lên", "Phỏm", "Caro", "Cờ tướng", "Xì dách", "Cào",
				"Binh", "Xì tố" };
		checkImages = new Image[2];
		msgImages = new Image[2];
		Resources.load("/go/on.go");
		// Big sheets use 48x48 frames and small ones 32x32; drawScrollBar picks between them with
		// its flag1 argument.
		iconBig = new SpriteSheet(Resources.loadImage("iconbig"), 48, 48);
		iconSmall = new SpriteSheet(Resources.loadImage("iconsmall"), 32, 32);
		playBig = new SpriteSheet(Resources.loadImage("playGamebig"), 48, 48);
		playSmall = new SpriteSheet(Resources.loadImage("playGamesmall"), 32, 32);
		background = Resources.loadImage("bg");
		shadowImage = Resources.loadImage("soft");
		checkImages[0] = Resources.loadImage("check1");
		checkImages[1] = Resources.loadImage("ovuong");
		msgImages[0] = Resources.loadImage("msg0");
		msgImages[1] = Resources.loadImage("msg1");
		checkIcon = new SpriteSheet(Resources.loadImage("check"), 12, 12);
		// Screens taller than 200 pixels get the full logo, others the small one.
		if (Game.screenHeight > 200)
			logo = Resources.loadImage("logo");
		else
			logo = Resources.loadImage("LogoSmall");
		if (Game.screenWidth > 200)
			bannerHeight = 25;
		else
			bannerHeight = 15;
		Resources.bundle = null;
	}

	public MainScreen() {
	}

	public final void release() {
		// Puts GameMidlet's host, port, connect mode, connect type and server-list address back to
		// fixed values.
		GameMidlet.host = "203.0.113.10";
		GameMidlet.port = 19123;
		GameMidlet.connectMode = 0;
		GameMidlet.connectType = 0;
		GameMidlet.lastUrl = "http://gameserver.example/srvip/mini.txt";
	}

	public final void drawBackground(Graphics g) {
		g.setColor(0x32202);
		g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
		// Anchor 40 is Graphics.BOTTOM | Graphics.RIGHT, so the image's bottom-right corner lands
		// on the screen's bottom-right corner.
		g.drawImage(background, Game.screenWidth, Game.screenHeight, 40);
	}

	public final void drawFrame(Graphics g) {
		g.setColor(0x32202);
		g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
	}

	public final void init() {
		if (ImageCache.screenBuffer == null)
			ImageCache.screenBuffer = Image.createImage(Game.screenWidth, Game.screenHeight);

		Graphics g = ImageCache.screenBuffer.getGraphics();
		g.setColor(0x32202);
		g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
		// Worked example for a 176x208 screen: start at (68, 64) with a 40x40 box; growing gives
		// (28, 24, 120) and then (-12, -16, 200), where both x and y are no longer positive.
		// Filling then draws three circles of 200, 120 and 40, each centred on (88, 84), which is
		// 20 pixels above mid-screen. w and h always change together, so each ring stays a circle.
		int x = (Game.screenWidth >> 1) - 20;
		int y = (Game.screenHeight >> 1) - 20 - 20;
		int w = 40;
		int h = 40;
		int count = 0;
		// grow the outermost circle until it covers the whole screen
		while (x > 0 || y > 0) {
			x -= 40;
			y -= 40;
			w += 80;
			h += 80;
		}

		// then fill concentric circles inward with alternating colors
		while (x < Game.screenWidth / 2 && y < Game.screenHeight / 2) {
			// count starts at 0, so the outermost ring takes the first colour and the rings
			// alternate inward.
			g.setColor(count % 2 == 0 ? 0x53804 : 0x32202);
			g.fillArc(x, y, w, h, 0, 360);
			x += 40;
			y += 40;
			w -= 80;
			h -= 80;
			count++;
		}
	}

	public final void drawHeader(Graphics g) {
		// A missing buffer is created and rendered by init before the copy, so the first call also
		// builds the pattern.
		if (ImageCache.screenBuffer == null) {
			ImageCache.screenBuffer = Image.createImage(Game.screenWidth, Game.screenHeight);
			init();
		}

		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		g.drawImage(ImageCache.screenBuffer, 0, 0, 0);
	}

	/**
	 * Draws an outer fill and then an inner fill inset by 2 on every side, which leaves a 2-pixel
	 * frame.
	 */
	public final void drawBorder(Graphics g, int x, int y, int w, int h) {
		g.setColor(0xD9E1F1);
		g.fillRect(x, y, w, h);
		g.setColor(0x4772D5);
		g.fillRect(x + 2, y + 2, w - 4, h - 4);
	}

	public final void drawPanel(Graphics g, int x, int y, int w, int h) {
		g.setColor(0xF89A9A);
		g.fillRect(8, y, w, 69);
		g.setColor(0xD20404);
		g.fillRect(10, y + 2, w - 4, 65);
	}

	public final void drawBox(Graphics g, int y, int x, int w, int h) {
		g.setColor(0xFFFCAB);
		g.fillRect(x, y, w, h);
		g.setColor(0x0);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);
	}

	public final void drawTab(Graphics g, int h) {
		g.setColor(0xD9E1F1);
		// Example with h = 20 on a 208-pixel screen: the outer bar spans y 151 to 175 and the
		// inner bar spans 153 to 173, so the tab ends 33 pixels above the bottom edge.
		g.fillRect(8, Game.screenHeight - (h + 37), Game.screenWidth - 16, h + 4);
		g.setColor(0x4772D5);
		g.fillRect(10, Game.screenHeight - (h + 35), Game.screenWidth - 20, h);
	}

	/**
	 * All three labels share one baseline at x 5, Game.centerX and screenWidth - 5. Example: a
	 * 208-pixel screen, a 14-pixel font and a banner of 15 give 208 - 14 - 7 + 7 = 194. A null
	 * item is simply not drawn.
	 */
	public final void drawCommands(Graphics g, MenuItem left, MenuItem middle,
			MenuItem right) {
		if (left != null) {
			Fonts.normal.drawString(g, left.label,
					5,
					Game.screenHeight - Fonts.normal.getHeight() - bannerHeight / 2 + Fonts.normal.getHeight() / 2,
					0);
		}

		if (middle != null) {
			Fonts.normal.drawString(g, middle.label, Game.centerX,
					Game.screenHeight - Fonts.normal.getHeight() - bannerHeight / 2 + Fonts.normal.getHeight() / 2,
					2);
		}

		if (right != null) {
			Fonts.normal.drawString(
					g,
					right.label,
					Game.screenWidth - 5,
					Game.screenHeight - Fonts.normal.getHeight() - bannerHeight / 2 + Fonts.normal.getHeight() / 2,
					1);
		}
	}

	public final void drawFooter(Graphics g) {
		// Anchor 0 places the shadow image's top-left corner at the top of the banner strip.
		g.drawImage(shadowImage, 0, Game.screenHeight - bannerHeight, 0);
	}

	public final void drawSelection(Graphics g, int x, int y, int w, int h) {
		g.setColor(0xDAA417);
		g.fillRect(x, y, w, h);
	}

	public final void drawCursor(Graphics g, int x, int y) {
		g.drawImage(logo, x, y, 3);
	}

	/**
	 * An empty s skips the hotline line, while the version text at the top right is always drawn;
	 * s must not be null because equals is called on it.
	 */
	public final void drawTitle(Graphics g, String s) {
		if (!s.equals("")) {
			Fonts.normal.drawString(g, "Hotline: " + s, Game.screenWidth - 1, Game.screenHeight - bannerHeight - 14, 1);
		}
		Fonts.normal.drawString(g, "2.1.6", Game.screenWidth - 2, 2, 1);
	}

	public final void drawButton(Graphics g, boolean flag, int x, int y,
			int w, int h, int textX, int textY, String text) {
		g.setColor(0x777777);
		// When flag is set the box is filled black and outlined in white; otherwise only a grey
		// outline is drawn.
		if (flag) {
			g.setColor(0);
			g.fillRect(x + 1, y + 1, w - 1, h - 1);
			g.setColor(0xFFFFFF);
		}
		g.drawRect(x + 1, y + 1, w - 2, h - 2);
		// The clip stays narrowed to the button interior after return, so the caller must reset it
		// before drawing anything else.
		g.setClip(x + 3, y + 1, w - 4, h - 4);
		g.setColor(0);
		Fonts.plain.drawString(g, text, textX, textY, 0);
	}

	public final Fonts getTitleFont() {
		return Fonts.plain;
	}

	public final void drawHighlight(Graphics g, int x, int y, int w, int h,
			boolean flag) {
		// flag picks one outer/inner colour pair or the other; the inner fill is inset by 2
		// pixels, as in drawBorder.
		if (flag) {
			g.setColor(0xD8D7D7);
			g.fillRect(x, y, w, h);
			g.setColor(0x6161F7);
		} else {
			g.setColor(0xAAAAAA);
			g.fillRect(x, y, w, h);
			g.setColor(0x5455D5);
		}
		g.fillRect(x + 2, y + 2, w - 4, h - 4);
	}

	public final void drawLabeledBox(Graphics g, int x, int y, int w, int h,
			String title, String message, String welcome) {
		// The clip is left set to this box after return.
		g.setClip(x, y, w, h);
		g.setColor(0x4F9375);
		g.fillRect(x, y, w - 1, h - 1);
		g.setColor(0xFFFFFF);
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(0x357000);
		g.fillRect(x + 1, y + 25, w - 2, ImageCache.lineHeight);
		Fonts.bold.drawString(g, title, x + 10, y + 3, 0);
		Fonts.normal.drawString(g, message, x + 10, y + 28, 0);
		Fonts.normal.drawString(g, welcome, x + Game.screenWidth - 45, y + 28, 2);
	}

	public final void drawSoftKeys(Graphics g, String title, String message0,
			String message1) {
		// Resets the clip to the full screen first, because earlier calls such as drawButton may
		// have left it narrowed, then draws the background through Game.painter rather than this
		// object.
		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);

		Game.painter.drawBackground(g);

		Fonts.bold.drawString(g, title, Game.centerX, 3, 2);
		g.setColor(0x357000);
		g.fillRect(0, 25, Game.screenWidth, ImageCache.lineHeight);
		Fonts.normal.drawString(g, message0, 10, 28, 0);
		Fonts.normal.drawString(g, message1, Game.screenWidth - 20, 28, 2);
	}

	public final void drawArrow(Graphics g, int x, int y, int mode) {
		// Anchor 3 is HCENTER | VCENTER; with mode 1, a second image is drawn over the first,
		// shifted 1 pixel right and 3 pixels up.
		g.drawImage(checkImages[1], x, y, 3);
		if (mode == 1) {
			g.drawImage(checkImages[0], x + 1, y - 3, 3);
		}

	}

	public final void drawIcon(Graphics g, int mode, int index, int y) {
		g.drawImage(msgImages[0], mode, 2, 0);
	}

	public final void drawProgress(Graphics g, int y) {
		// Shows the current room name followed by the number passed in as y.
		drawBackground(g);
		Fonts.bold.drawString(g, PlayerData.getInstance().roomName + " " + y, 10, 3, 0);
	}

	public final void drawMarker(Graphics g, int x, int y, int index) {
		checkIcon.drawFrameWithAlpha(index, x, y, 0, 0, g);
	}

	public final void drawTextBox(Graphics g, int x, int y, int w, int h,
			String[] text) {
		g.setColor(0xD9E1F1);
		g.fillRect(8, y, w, 69);
		g.setColor(0x4772D5);
		g.fillRect(10, y + 2, w - 4, 65);
		// Vertically centres the lines around y + 12. Example: 3 lines with a 14-pixel font at y =
		// 100 start at 100 + 12 - 14 = 98, and screens narrower than 160 pixels add 13, giving
		// 111.
		int y1 = y + 12 - (text.length >> 1) * Fonts.normal.getHeight();
		if (Game.screenWidth < 160)
			y1 += 13;
		for (int i = 0; i < text.length; i++) {
			Fonts.normal.drawString(g, text[i], 8 + w / 2, y1, 2);
			y1 += Fonts.normal.getHeight();
		}
	}

	public final void drawScrollBar(Graphics g, int x, int y, boolean flag,
			boolean flag1, int index, int textOffset) {
		// flag selects the play sprites labelled from gameNames, otherwise the icon sprites
		// labelled from Strings.gameLabels; flag1 selects the 48-pixel sheets over the 32-pixel
		// ones. index must be valid for the chosen label array.
		if (flag) {
			if (!flag1)
				playSmall.drawFrameWithAlpha(index, x, y, 0, 3, g);
			else
				playBig.drawFrameWithAlpha(index, x, y, 0, 3, g);
			Fonts.normal.drawString(g, gameNames[index], x, y + 20 + textOffset, 2);
		} else {
			if (!flag1)
				iconSmall.drawFrameWithAlpha(index, x, y, 0, 3, g);
			else
				iconBig.drawFrameWithAlpha(index, x, y, 0, 3, g);
			Fonts.normal.drawString(g, Strings.gameLabels[index], x, y + 20 + textOffset, 2);
		}

	}

	public final void drawFrameRect(Graphics g, int x1, int y1, int x2, int y2) {
		g.setColor(0x60C406);
		g.drawLine(x1, y1, x2, y2);
	}

	public final void drawCheckBox(Graphics g, int x, int y, int w, boolean flag) {
		// When flag is set the inner square, inset by 2, is filled; the outline is always drawn
		// and covers w + 1 pixels on each side.
		if (flag) {
			g.setColor(0xC86200);
			g.fillRect(x + 2, y + 2, w - 3, w - 3);
		}
		g.setColor(0x357000);
		g.drawRect(x, y, w, w);
	}

	public final void drawBullet(Graphics g, int x, int y, int h) {
		g.setColor(0x3AB648);
		g.fillRect(x, y, 4, h);
	}

	public final int[] getPalette() {
		return colors;
	}

	public final void drawLoading(Graphics g) {
		g.setColor(0x12502);
		g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
		// Centres the logo with anchor 3 in the canvas view, which may differ from the Game screen
		// size used for the fill.
		g.drawImage(logo, GameCanvas.instance.getViewWidth() >> 1,
				GameCanvas.instance.getViewHeight() >> 1, 3);
	}

	public final void reset() {
		Resources.load("/go/font.go");
	}

	public final void update() {
		Resources.load("/go/on.go");
	}

	public final void drawOverlay(Graphics g, boolean flag) {
		int h = 0;

		// The two hint lines move up 15 pixels only when flag is false and the screen is at most
		// 240 pixels tall; the lines sit 13 pixels apart.
		if (!flag) {
			if (Game.screenHeight <= 240)
				h = 15;
		}

		Fonts.plain.drawString(g,
				"Chưa có tài khoản xin",
				Game.centerX,
				Game.centerY
						+ 60
						- h, 2);
		Fonts.plain.drawString(g,
				"chọn menu đăng ký.",
				Game.centerX,
				Game.centerY
						+ 73
						- h, 2);
	}

	public final void drawWindow(Graphics g, int x, int y, int w, int h) {
		g.setColor(0xFFEEEE);
		g.drawRect(x, y, 54, 52);
	}

	public final Fonts getTextFont() {
		return Fonts.plain;
	}

	public final String getName() {
		return "/go/card.on";
	}

	public final void drawPointer(Graphics g, int x, int y) {
		g.setColor(0xFFFFFF);
		g.drawRect(x, y, 40, 40);
		g.drawRect(x + 1, y + 1, 38, 38);
	}

	public final String getVersion() {
		// Builds the update-check query, with the provider field always set to 0.
		return "http://wap.gameserver.example?info=checkupdate&game=3&version=2.1.6&provider=" + 0;
	}

	public final String[] getTips() {
		return gameNames;
	}

	/**
	 * Each handled index sets MenuState mode, room name, game id and the ReplyHandler controller
	 * before returning the matching screen singleton. The index is not the game id, for example
	 * index 3 gives game id 0 and index 2 gives game id 6.
	 */
	public final BaseScreen getScreen(int index) {
		switch (index) {
		case 2: // '\002'
			MenuState.getInstance().mode = 1;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG BINH";
			PlayerData.getInstance().gameId = 6;
			ReplyHandler.getInstance().controller = BinhController.instance;
			return BinhScreen.instance;

		case 3: // '\003'
			MenuState.getInstance().mode = 1;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG TIẾN LÊN";
			PlayerData.getInstance().gameId = 0;
			ReplyHandler.getInstance().controller = TienLenController.instance;
			return MatchScreen.instance;

		case 6: // '\006'
			MenuState.getInstance().mode = 2;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG XÌ TỐ";
			PlayerData.getInstance().gameId = 7;
			ReplyHandler.getInstance().controller = XiToController.instance;
			return XiToScreen.instance;

		case 7: // '\007'
			MenuState.getInstance().mode = 1;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG PHỎM";
			PlayerData.getInstance().gameId = 1;
			ReplyHandler.getInstance().controller = PhomController.instance;
			return PhomScreen.instance;
		case 9: // '\t'
			MenuState.getInstance().mode = 1;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG CÀO";
			PlayerData.getInstance().gameId = 5;
			ReplyHandler.getInstance().controller = CaoController.instance;
			return CaoScreen.instance;

		case 10: // '\n'
			MenuState.getInstance().mode = 2;
			MenuState.getInstance();
			PlayerData.getInstance().roomName = "PHÒNG XÌ DÁCH";
			PlayerData.getInstance().gameId = 4;
			ReplyHandler.getInstance().controller = XiDachController.instance;
			return XiDachScreen.instance;

		}
		// Any index without a case returns null, so callers must handle a missing screen.
		return null;
	}
}
