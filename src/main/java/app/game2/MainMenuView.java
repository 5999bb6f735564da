/*
 * Draws the lobby and menu look of the client: panels, list rows, toggles, checkboxes, game
 * selector icons, soft-key labels and a ring background, all in fixed colours at positions derived
 * from GameCore's screen size. The static initializer loads the images, sprites and game-name
 * table once, and every draw method that uses them depends on it having run. The ring background
 * is rendered once into the shared Screen2.backgroundBuffer and then copied by drawHeader.
 * getEntry links a chosen game index to its room: it sets the session mode, room title, game type
 * and network handler before returning the scene to show.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuView extends Painter {

	static {
		// Registers the class under id 17 before cinitclone loads resources; both run once, when
		// the class is first initialized.
		Static.regClass(17);
		cinitclone();
	}
	/**
	 * getOffsets returns this same array, not a copy, so a caller that writes into it changes what
	 * later callers see.
	 */
	private int[] offsets = new int[]{5618585, -844109861, 2250052, 5614216, 9424308, 3372885, 3108954};
	/**
	 * Eight game labels whose positions match the game index used by getEntry and the sprite frame
	 * used by drawSelector, so reordering them breaks both.
	 */
	public static String pieceNames[];
	public static Image background;
	public static Image logo;
	public static Image softShadow;
	public static Image[] cursorImages;
	public static Image[] messageIcons;
	public static Sprite2 checkIcon;
	public static Sprite2 iconBig;
	public static Sprite2 iconSmall;
	public static Sprite2 playBig, playSmall;
	/**
	 * Height of the bottom soft-key strip: 25 on screens wider than 200 pixels, otherwise 15.
	 * drawButtons, drawText and drawFooter all position themselves from it.
	 */
	public static int menuHeight;

	/**
	 * Paints a fixed 69-pixel-tall panel at x=8 with a 2-pixel light border, then stacks the
	 * options downward. The start row moves up one font height for every two options, so the list
	 * stays around y+12. Example: four options with a 14-pixel font start at y+12-28 = y-16, and
	 * on screens narrower than 160 pixels the list moves down another 13.
	 */
	public void drawMenu(Graphics g, int x, int y, int width, int height, String[] options) {
		g.setColor(0xD9E1F1);
		g.fillRect(8, y, width, 69);
		g.setColor(0x4772D5);
		g.fillRect(10, y + 2, width - 4, 65);
		int startIndex = y + 12 - (options.length >> 1) * Font.normal.getHeight();
		if (GameCore.screenWidth < 160) {
			startIndex += 13;
		}
		int optionY = startIndex;
		for (int i = 0; i < options.length; i++) {
			// The panel starts at x=8, so 8 + width/2 is its horizontal middle.
			Font.normal.drawString(g, options[i], 8 + width / 2, optionY, 2);
			optionY += Font.normal.getHeight();
		}
	}
	/**
	 * Draws one list row: a grey outline when not selected, or a black fill with a white outline
	 * when selected. It then clips to the inner area so long text is cut at the row edge.
	 */
	public void drawList(Graphics g, boolean isSelected, int x, int y, int width, int height, int textX, int textY, String items) {
		g.setColor(0x777777);
		if (isSelected) {
			g.setColor(0x000000);
			g.fillRect(x + 1, y + 1, width - 1, height - 1);
			g.setColor(0xffffff);
		}
		g.drawRect(x + 1, y + 1, width - 2, height - 2);
		// The clip stays narrowed after return, and later drawing on the same Graphics is confined
		// to it until it is reset.
		g.setClip(x + 3, y + 1, width - 4, height - 4);
		g.setColor(0x000000);
		Font.menu.drawString(g, items, textX, textY, 0);
	}
	/**
	 * Same two-layer look as the menu panel at any position and size: a light outer fill with a
	 * blue fill inset 2 pixels on every side. The blue part only shows when width and height
	 * exceed 4.
	 */
	public void drawRect(Graphics g, int x, int y, int width, int height) {
		g.setColor(0xD9E1F1);
		g.fillRect(x, y, width, height);
		g.setColor(0x4772D5);
		g.fillRect(x + 2, y + 2, width - 4, height - 4);
	}
	/**
	 * Same box geometry as drawMenu's panel (x=8, 69 pixels tall, 2-pixel border) in red tones, so
	 * the two can replace each other without shifting anything.
	 */
	public void drawSelectedPanel(Graphics g, int x, int y, int width, int height) {
		g.setColor(0xF89A9A);
		g.fillRect(8, y, width, 69);
		g.setColor(0xD20404);
		g.fillRect(10, y + 2, width - 4, 65);
	}
	/**
	 * Bottom-anchored panel whose outer box is height+4 tall and ends 33 pixels above the screen
	 * bottom, with the inner box inset 2 pixels. Example: a 320-pixel screen and height 40 give
	 * outer rows 243 to 286 and inner rows 245 to 284.
	 */
	public void drawIndex(Graphics g, int height) {
		g.setColor(0xD9E1F1);
		g.fillRect(8, GameCore.screenHeight - (height + 37), GameCore.screenWidth - 16, height + 4);
		g.setColor(0x4772D5);
		g.fillRect(10, GameCore.screenHeight - (height + 35), GameCore.screenWidth - 20, height);
	}
	/**
	 * Clears the screen to the dark green base, then pins the background image to the bottom-right
	 * corner, so any area the image does not cover keeps the base colour.
	 */
	public void drawFrame(Graphics g) {
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.drawImage(background, GameCore.screenWidth, GameCore.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
	}

	public void drawOverlay(Graphics g) {
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
	}

	/**
	 * Creates the shared buffer on first use and renders the rings into it with update(). Later
	 * calls only copy the buffer, so the rings are not recomputed each frame.
	 */
	public void drawHeader(Graphics g) {
		if (Screen2.backgroundBuffer == null) {
			Screen2.backgroundBuffer = Image.createImage(GameCore.screenWidth, GameCore.screenHeight);
			update();
		}
		// The full-screen clip is set first so a narrower clip left by an earlier call cannot cut
		// off the copied buffer.
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.drawImage(Screen2.backgroundBuffer, 0, 0, 0);
	}

	public void drawPanel(Graphics g, int x, int y, int width, int height) {
		g.setColor(0xDAA417);
		g.fillRect(x, y, width, height);
	}

	public void drawGlow(Graphics g, int x, int y, int width, int height) {
		g.setColor(0xFFEEEE);
		g.drawRect(x, y, 54, 52);
	}

	/**
	 * Renders concentric rings into Screen2.backgroundBuffer around (screenWidth/2, screenHeight/2
	 * - 20). A 40x40 square first grows outward by 40 pixels per side until its corner is at or
	 * past the top-left of the screen. Filled circles are then painted from the largest inward,
	 * each 40 pixels smaller per side, in two alternating greens, so each smaller disc leaves a
	 * ring of the previous colour around it.
	 */
	public void update() {
		if (Screen2.backgroundBuffer == null) {
			Screen2.backgroundBuffer = Image.createImage(GameCore.screenWidth, GameCore.screenHeight);
		}
		Graphics g = Screen2.backgroundBuffer.getGraphics();
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		int x = GameCore.screenWidth / 2 - 20;
		int y = GameCore.screenHeight / 2 - 20 - 20;
		int w = 40;
		int h = 40;
		// Example on a 240x320 screen: x,y start at 100,120 and reach -20,0 after three steps,
		// with w=h=280.
		while (x > 0 || y > 0) {
			x -= 40;
			y -= 40;
			w += 80;
			h += 80;
		}
		int c = 0;
		// Continuing the example, discs of size 280, 200, 120 and 40 are filled, the first in
		// 0x053804. Then x reaches 140, which is not below 120, and the loop ends.
		while (x < GameCore.screenWidth / 2 && y < GameCore.screenHeight / 2) {
			g.setColor((c) % 2 == 0 ? 0x053804 : 0x032202);
			g.fillArc(x, y, w, h, 0, 360);
			x += 40;
			y += 40;
			w -= 80;
			h -= 80;
			c++;
		}

	}

	/**
	 * Draws each non-null soft-key label on one shared row: at x=5, at GameCore.centerX and at
	 * screenWidth-5. The row is screenHeight - fontHeight - menuHeight/2 + fontHeight/2. With a
	 * 320-pixel screen, a 14-pixel font and menuHeight 25, that is 320-14-12+7 = 301.
	 */
	public void drawButtons(Graphics g, Button left, Button center, Button right) {
		if (left != null) {
			Font.normal.drawString(g, left.label, 5, GameCore.screenHeight - Font.normal.getHeight() - menuHeight / 2 + Font.normal.getHeight() / 2, 0);
		}
		if (center != null) {
			Font.normal.drawString(g, center.label, GameCore.centerX, GameCore.screenHeight - Font.normal.getHeight() - menuHeight / 2 + Font.normal.getHeight() / 2, 2);
		}
		if (right != null) {
			Font.normal.drawString(g, right.label, GameCore.screenWidth - 5, GameCore.screenHeight - Font.normal.getHeight() - menuHeight / 2 + Font.normal.getHeight() / 2, 1);
		}
	}

	/**
	 * Draws the logo centred on (x, y).
	 */
	public void drawPoint(Graphics g, int x, int y) {
		g.drawImage(logo, x, y, Graphics.VCENTER | Graphics.HCENTER);
	}

	public void drawBackground(Graphics g, boolean b) {
		int graphOffset = (b || GameCore.screenHeight > 240) ? 0 : 15;
		Font.menu.drawString(g, "Chưa có tài khoản xin", GameCore.centerX, GameCore.centerY + 60 - graphOffset, 2);
		Font.menu.drawString(g, "chọn menu đăng ký.", GameCore.centerX, GameCore.centerY + 73 - graphOffset, 2);
	}

	/**
	 * str must not be null because equals is called on it. An empty string skips the hotline line,
	 * which sits menuHeight+14 pixels above the bottom so it stays above the soft-key strip. The
	 * version label in the top-right corner is always drawn.
	 */
	public void drawText(Graphics g, String str) {
		if (!str.equals("")) {
			Font.normal.drawString(g, "Hotline: " + str, GameCore.screenWidth - 1, GameCore.screenHeight - menuHeight - 14 - 0, 1);
		}
		Font.normal.drawString(g, "2.1.6", GameCore.screenWidth - 2, 2, 1);
	}

	public void drawShadow(Graphics g, int x1, int y1, int x2, int y2) {
		g.setColor(0x60C406);
		g.drawLine(x1, y1, x2, y2);
	}
	/**
	 * Two nested one-pixel white squares form a 2-pixel outline. The outer square spans 41x41
	 * pixels because drawRect covers width+1 columns.
	 */
	public void drawAt(Graphics g, int x, int y) {
		g.setColor(0xffffff);
		g.drawRect(x, y, 40, 40);
		g.drawRect(x + 1, y + 1, 40 - 2, 40 - 2);
	}
	/**
	 * The enabled and disabled states differ only in colour. Both draw a 2-pixel border by filling
	 * the full box and then the inset box.
	 */
	public void drawToggle(Graphics g, int x, int y, int width, int height, boolean enabled) {
		if (enabled) {
			g.setColor(0xD8D7D7);
			g.fillRect(x, y, width, height);
			g.setColor(0x6161F7);
		} else {
			g.setColor(0xaaaaaa);
			g.fillRect(x, y, width, height);
			g.setColor(0x5455D5);
		}
		g.fillRect(x + 2, y + 2, width - 4, height - 4);
	}
	/**
	 * The orange fill is inset 2 pixels and is drawn only when checked. The green outline is drawn
	 * afterwards in both states, so the fill never covers it.
	 */
	public void drawState(Graphics g, int x, int y, int size, boolean checked) {
		if (checked) {
			g.setColor(0xC86200);
			g.fillRect(x + 2, y + 2, size - 3, size - 3);
		}
		g.setColor(0x357000);
		g.drawRect(x, y, size, size);
	}
	/**
	 * Selected items use the play sprites with labels from pieceNames, and unselected items use
	 * the icon sprites with labels from Config.gameNames. value is used both as the sprite frame
	 * and as the array index, so it must be valid for both. big picks the 48-pixel sheets over the
	 * 32-pixel ones, and the label sits 20+labelOffset pixels below the centre.
	 */
	public void drawSelector(Graphics g, int x, int y, boolean selected, boolean big, int value, int labelOffset) {
		if (selected) {
			if (!big) {
				playSmall.drawFrameWithAlpha(value, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			} else {
				playBig.drawFrameWithAlpha(value, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			}
			Font.normal.drawString(g, pieceNames[value], x, y + 20 + labelOffset, 2);
		} else {
			if (!big) {
				iconSmall.drawFrameWithAlpha(value, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			} else {
				iconBig.drawFrameWithAlpha(value, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			}
			Font.normal.drawString(g, Config.gameNames[value], x, y + 20 + labelOffset, 2);
		}
	}
	/**
	 * Draws an info card clipped to its own bounds: a fill with a white outline, a dark band
	 * Screen2.rowHeight tall starting 25 pixels down, a title at the top, and s2 and s3 on the
	 * band. The clip is left set to the card.
	 */
	public void drawInfo(Graphics g, int x, int y, int width, int height, String s1, String s2, String s3) {
		g.setClip(x, y, width, height);
		g.setColor(0x4F9375);
		g.fillRect(x, y, width - 1, height - 1);
		g.setColor(0xffffff);
		g.drawRect(x, y, width - 1, height - 1);
		g.setColor(0x357000);
		g.fillRect(x + 1, y + 25, width - 2, Screen2.rowHeight);
		Font.title.drawString(g, s1, x + 10, y + 3, 0);
		Font.normal.drawString(g, s2, x + 10, y + 28, 0);
		Font.normal.drawString(g, s3, x + GameCore.screenWidth - 45, y + 28, 2);
	}
	/**
	 * Always draws cursorImages[1] centred on the point. For messageType 1 only, it also overlays
	 * cursorImages[0] shifted 1 pixel right and 3 pixels up.
	 */
	public void drawIcon(Graphics g, int x, int y, int messageType) {
		g.drawImage(cursorImages[1], x, y, Graphics.VCENTER | Graphics.HCENTER);
		if (messageType == 1) {
			g.drawImage(cursorImages[0], x + 1, y - 3, Graphics.VCENTER | Graphics.HCENTER);

		}
	}
	/**
	 * Draws messageIcons[0] at x with its top edge at y=2.
	 */
	public void drawCounter(Graphics g, int x, int y, int row) {
		g.drawImage(messageIcons[0], x, 2, 0);
	}
	/**
	 * Paints the full background with drawFrame, then the current room title from GameState
	 * followed by a space and the index, for example the title plus " 3".
	 */
	public void drawSlot(Graphics g, int index) {
		drawFrame(g);
		Font.title.drawString(g, GameState.getInstance().roomTitle + " " + index, 10, 3, 0);
	}
	/**
	 * Draws frame dx of the check sprite with its 0 anchor at (x, y).
	 */
	public void drawTitle(Graphics g, int x, int y, int dx) {
		checkIcon.drawFrameWithAlpha(dx, x, y, 0, 0, g);
	}

	public void clearState() {
		ResourceLoader.open("/go/on.go");
	}

	public void reset() {
		ResourceLoader.open("/go/font.go");
	}

	/**
	 * Full-screen dialog layout: resets the clip, lets GameCore.theme paint the frame, draws s1 at
	 * the top centre, and draws s2 and s3 on a band Screen2.rowHeight tall starting at y=25.
	 */
	public void paintDialog(Graphics g, String s1, String s2, String s3) {
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		GameCore.theme.drawFrame(g);
		Font.title.drawString(g, s1, GameCore.centerX, 3, 2);
		g.setColor(0x357000);
		g.fillRect(0, 25, GameCore.screenWidth, Screen2.rowHeight);
		Font.normal.drawString(g, s2, 10, 28, 0);
		Font.normal.drawString(g, s3, GameCore.screenWidth - 20, 28, 2);
	}

	/**
	 * Draws a 4-pixel-wide vertical bar whose height is value; a zero or negative value draws
	 * nothing.
	 */
	public void drawFill(Graphics g, int x, int y, int value) {
		g.setColor(0x3AB648);
		g.fillRect(x, y, 4, value);
	}
	/**
	 * y comes before x in the parameter list. The black outline starts one pixel outside the fill
	 * and, because drawRect spans width+1 columns, ends one pixel past it, so it frames the fill
	 * exactly.
	 */
	public void paintBubble(Graphics g, int y, int x, int width, int height) {
		g.setColor(0xFFFCAB);
		g.fillRect(x, y, width, height);
		g.setColor(0);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);

	}
	public int[] getOffsets() {
		return offsets;
	}

	/**
	 * Loads every image and sprite the draw methods use from the package opened at the start and
	 * closed at the end, so any new loadImage call must stay between the open and close calls. The
	 * logo variant depends on the screen height being above 200, and menuHeight on the width being
	 * above 200.
	 */
	public static void cinitclone() {

		pieceNames = new String[]{"Tiến lên", //
				"Phỏm", //
				"Caro", //
				"Cờ tướng", //
				"Xì dách", //
				"Cào", //
				"Binh", //
				"Xì tố", //
				};
		cursorImages = new Image[2];
		messageIcons = new Image[2];
		ResourceLoader.open("/go/on.go");
		iconBig = new Sprite2(ResourceLoader.loadImage("iconbig"), 48, 48);
		iconSmall = new Sprite2(ResourceLoader.loadImage("iconsmall"), 32, 32);
		playBig = new Sprite2(ResourceLoader.loadImage("playGamebig"), 48, 48);
		playSmall = new Sprite2(ResourceLoader.loadImage("playGamesmall"), 32, 32);
		background = ResourceLoader.loadImage("bg");
		softShadow = ResourceLoader.loadImage("soft");
		cursorImages[0] = ResourceLoader.loadImage("check1");
		cursorImages[1] = ResourceLoader.loadImage("ovuong");
		messageIcons[0] = ResourceLoader.loadImage("msg0");
		messageIcons[1] = ResourceLoader.loadImage("msg1");
		checkIcon = new Sprite2(ResourceLoader.loadImage("check"), 12, 12);
		if (GameCore.screenHeight > 200) {
			logo = ResourceLoader.loadImage("logo");

		} else {
			logo = ResourceLoader.loadImage("LogoSmall");
		}
		if (GameCore.screenWidth > 200) {
			menuHeight = 25;
		} else {
			menuHeight = 15;
		}
		ResourceLoader.close();
	}

	/**
	 * Places the soft shadow image with its top edge at the top of the bottom strip, which is
	 * menuHeight tall.
	 */
	public void drawFooter(Graphics g) {
		g.drawImage(softShadow, 0, (GameCore.screenHeight - menuHeight), 0);
	}
	/**
	 * Fills the screen and centres the logo using GameCanvas's own size halved by a one-bit right
	 * shift, not GameCore's cached centre.
	 */
	public void paintSplash(Graphics g) {
		g.setColor(0x012502);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.drawImage(logo, GameCanvas.instance.getScreenWidth() >> 1, GameCanvas.instance.getScreenHeight() >> 1, Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * Returns the shared pieceNames array itself, so writing into it also changes the labels
	 * drawSelector shows.
	 */
	public String[] getItems() {
		return pieceNames;
	}

	public String getUrl() {
		return "http://wap.portal.example?info=checkupdate&game=3&version=2.1.6&provider=" + 0;
	}

	public String getTitle() {
		return "/go/card.on";
	}

	/**
	 * Resets GameMidlet's server host, port, server type, server index and server-list source to
	 * fixed values.
	 */
	public void onClose() {
		GameMidlet.host = "203.0.113.10";
		GameMidlet.port = 19123;
		GameMidlet.serverType = 0;
		GameMidlet.serverIndex = 0;
		GameMidlet.serverListUrl = "http://portal.example/srvip/mini.txt";
	}

	public Font getLeftMenu() {
		return Font.menu;
	}

	public Font getRightMenu() {
		return Font.menu;
	}

	/**
	 * Maps a game index to its room scene after setting the global state that room needs. It sets
	 * the session mode (2 for indices 4 and 7, 1 for 0, 1, 5 and 6), the room title, a
	 * GameState.gameType equal to the index, and the Navigator handler. These indices match the
	 * pieceNames positions. Any other index, including 2 and 3, changes nothing and returns null,
	 * so callers must handle null.
	 */
	public BaseScene getEntry(int index) {
		GameState s = null;
		BaseScene ui = null;
		switch (index) {
		case 6:
			PlayerSession.getInstance().mode = 1;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG BINH";
			s.gameType = 6;
			Navigator.getInstance().handler = BinhHandler.instance;
			ui = BinhRoomScene.instance;
			break;
		case 0:
			PlayerSession.getInstance().mode = 1;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG TIẾN LÊN";
			s.gameType = 0;
			Navigator.getInstance().handler = TienLenHandler.instance;
			ui = TienLenRoomScene.instance;
			break;
		case 7:
			PlayerSession.getInstance().mode = 2;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG XÌ TỐ";
			s.gameType = 7;
			Navigator.getInstance().handler = XiToHandler.instance;
			ui = XiToRoomScene.instance;
			break;
		case 1:
			PlayerSession.getInstance().mode = 1;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG PHỎM";
			s.gameType = 1;
			Navigator.getInstance().handler = PhomHandler.instance;
			ui = PhomRoomScene.instance;
			break;
		case 5:
			PlayerSession.getInstance().mode = 1;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG CÀO";
			s.gameType = 5;
			Navigator.getInstance().handler = CaoHandler.instance;
			ui = BattleScene.start;
			break;
		case 4:
			PlayerSession.getInstance().mode = 2;
			PlayerSession.getInstance();
			s = GameState.getInstance();
			s.roomTitle = "PHÒNG XÌ DÁCH";
			s.gameType = 4;
			Navigator.getInstance().handler = XiDachHandler.instance;
			ui = XiDachRoomScene.instance;
			break;
		default:
			break;
		}
		return ui;
	}
}
