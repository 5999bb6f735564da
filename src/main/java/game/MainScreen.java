/*
 * Renderer skin for the game-selection screen. The static initializer loads the shared images and
 * sprite sheets once, and the instance methods draw backgrounds, boxes, rows, soft-key labels and
 * game icons from them. The loader picks the logo and footer height from the screen size, and the
 * drawing methods then read those statics. A ring pattern is rendered into Metrics.screenBuffer
 * and copied by paintHeader. getItem maps a menu position, in pieceNames order, to room state and
 * the screen to open.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainScreen extends Renderer
{
	/**
	 * Game labels in the same order as the icon sprite frames and getItem options; getOptions
	 * returns this array itself, not a copy.
	 */
	public static String[] pieceNames;
	public static Image background;
	public static Image logo;
	public static Image shadowImage;
	public static Image[] boxImages;
	public static Image[] messageIcons;
	public static EmoticonSheet checkSprite;
	public static EmoticonSheet bigIcon;
	public static EmoticonSheet smallIcon;
	public static EmoticonSheet bigPlaySprite;
	public static EmoticonSheet smallPlaySprite;
	/**
	 * Height of the bottom soft-key strip: 25 on screens wider than 200 pixels, otherwise 15. It
	 * places the shadow image and the button labels.
	 */
	public static int footerHeight;
	/**
	 * getPalette returns this same array, so a caller that writes into it changes the palette for
	 * every later call.
	 */
	private int[] colors = {0x55BB99, 0xCDAFE7DB, 0x225544, 0x55AA88, 0x8FCDB4, 0x337755, 0x2F705A};

	/**
	 * Registers the class with id 17 before loading resources, so the images exist once the class
	 * is initialised.
	 */
	static
	{
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone()
	{
		pieceNames = new String[]{"Tiến lên", "Phỏm", "Caro", "Cờ tướng", "Xì dách", "Cào", "Binh", "Xì tố"};
		boxImages = new Image[2];
		messageIcons = new Image[2];
		// The data file is loaded before any loadImage call here, and clearCache runs only after
		// every image has been taken.
		Resources.loadData("/go/on.go");
		// Each sheet is cut into square frames of the given size; drawScrollBar chooses between
		// the 48-pixel and 32-pixel sheets.
		bigIcon = new EmoticonSheet(Resources.loadImage("iconbig"), 48, 48);
		smallIcon = new EmoticonSheet(Resources.loadImage("iconsmall"), 32, 32);
		bigPlaySprite = new EmoticonSheet(Resources.loadImage("playGamebig"), 48, 48);
		smallPlaySprite = new EmoticonSheet(Resources.loadImage("playGamesmall"), 32, 32);
		background = Resources.loadImage("bg");
		shadowImage = Resources.loadImage("soft");
		boxImages[0] = Resources.loadImage("check1");
		boxImages[1] = Resources.loadImage("ovuong");
		messageIcons[0] = Resources.loadImage("msg0");
		messageIcons[1] = Resources.loadImage("msg1");
		checkSprite = new EmoticonSheet(Resources.loadImage("check"), 12, 12);
		if(GameCore.screenHeight > 200)
			logo = Resources.loadImage("logo");
		else
			logo = Resources.loadImage("LogoSmall");
		if(GameCore.screenWidth > 200)
			footerHeight = 25;
		else
			footerHeight = 15;
		Resources.clearCache();
	}

	// Server connection settings
	public final void onShow()
	{
		GameMidlet.host = "203.0.113.10";
		GameMidlet.port = 19123;
		GameMidlet.rank = 0;
		GameMidlet.slot = 0;
		GameMidlet.token = "http://games.example/srvip/mini.txt";
	}

	public final void paint(Graphics g)
	{
		// Fills the screen dark first because the background image is anchored bottom-right; a
		// smaller image leaves the top-left showing this fill.
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.drawImage(background, GameCore.screenWidth, GameCore.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
	}

	public final void paintOverlay(Graphics g)
	{
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
	}

	// Renders concentric rings in alternating colours into the shared screen buffer
	public final void update()
	{
		if(Metrics.screenBuffer == null)
			Metrics.screenBuffer = Image.createImage(GameCore.screenWidth, GameCore.screenHeight);
		Graphics g = Metrics.screenBuffer.getGraphics();
		g.setColor(0x032202);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		int x = GameCore.screenWidth >> 1;
		int y = GameCore.screenHeight >> 1;
		// The top-left of a 40 by 40 circle centred 20 pixels above the screen middle is stepped
		// outward by 40 per side until it passes the top-left corner. On 240 by 320 it moves from
		// (100,120) to (-20,0) while the diameter grows to 280.
		x -= 20;
		y -= 20;
		y -= 20;
		int w = 40;
		int h = 40;
		while(x > 0 || y > 0)
		{
			x -= 40;
			y -= 40;
			w += 80;
			h += 80;
		}
		// The circles then shrink by 40 per side, alternating lighter and darker from the
		// outermost, until the corner passes the screen middle. The 240 by 320 example gives four
		// circles, with diameters 280, 200, 120 and 40.
		int i = 0;
		while(x < GameCore.screenWidth / 2 && y < GameCore.screenHeight / 2)
		{
			g.setColor(i % 2 == 0 ? 0x053804 : 0x032202);
			g.fillArc(x, y, w, h, 0, 360);
			x += 40;
			y += 40;
			w -= 80;
			h -= 80;
			i++;
		}
	}

	public final void paintHeader(Graphics g)
	{
		// When no buffer exists yet, it is created and filled here. update reuses it because it is
		// no longer null, so later header paints only copy the image.
		if(Metrics.screenBuffer == null)
		{
			Metrics.screenBuffer = Image.createImage(GameCore.screenWidth, GameCore.screenHeight);
			update();
		}
		// Resets the clip to the full screen so a clip narrowed earlier does not cut off the
		// copied buffer.
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.drawImage(Metrics.screenBuffer, 0, 0, 0);
	}

	public final void drawBox(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0xD9E1F1);
		g.fillRect(x, y, w, h);
		g.setColor(0x4772D5);
		g.fillRect(x + 2, y + 2, w - 4, h - 4);
	}

	public final void drawPanel(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0xF89A9A);
		g.fillRect(8, y, w, 69);
		g.setColor(0xD20404);
		g.fillRect(10, y + 2, w - 4, 65);
	}

	public final void drawFrame(Graphics g, int y, int x, int w, int h)
	{
		g.setColor(0xFFFCAB);
		g.fillRect(x, y, w, h);
		g.setColor(0);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);
	}

	/**
	 * Same two-tone box as drawBox, spanning the width with 8-pixel margins. Its outer height is
	 * height + 4, so its bottom edge sits 33 pixels above the screen bottom.
	 */
	public final void drawTitle(Graphics g, int height)
	{
		int x = 8;
		int y = GameCore.screenHeight - (height + 37);
		g.setColor(0xD9E1F1);
		g.fillRect(x, y, GameCore.screenWidth - 16, height + 4);
		g.setColor(0x4772D5);
		g.fillRect(10, y + 2, GameCore.screenWidth - 20, height);
	}

	/**
	 * All labels share one y. With footerHeight 25 and a 12-pixel font it is H - 12 - 12 + 6 = H -
	 * 18. Left, middle and right labels go at x 5, the centre and width minus 5, with anchors 0, 2
	 * and 1.
	 */
	public final void drawButtons(Graphics g, Button left, Button middle, Button right)
	{
		if(left != null)
			FontHolder.smallFont.drawString(g, left.label, 5, GameCore.screenHeight - FontHolder.smallFont.getHeight() - footerHeight / 2 + FontHolder.smallFont.getHeight() / 2, 0);
		if(middle != null)
			FontHolder.smallFont.drawString(g, middle.label, GameCore.centerX, GameCore.screenHeight - FontHolder.smallFont.getHeight() - footerHeight / 2 + FontHolder.smallFont.getHeight() / 2, 2);
		if(right != null)
			FontHolder.smallFont.drawString(g, right.label, GameCore.screenWidth - 5, GameCore.screenHeight - FontHolder.smallFont.getHeight() - footerHeight / 2 + FontHolder.smallFont.getHeight() / 2, 1);
	}

	public final void paintFooter(Graphics g)
	{
		g.drawImage(shadowImage, 0, GameCore.screenHeight - footerHeight, 0);
	}

	public final void drawHighlight(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0xDAA417);
		g.fillRect(x, y, w, h);
	}

	public final void drawIcon(Graphics g, int x, int y)
	{
		g.drawImage(logo, x, y, 3);
	}

	public final void drawText(Graphics g, String text)
	{
		// An empty string skips the hotline line; the version text is drawn at the top-right every
		// time.
		if(!text.equals(""))
			FontHolder.smallFont.drawString(g, new StringBuffer("Hotline: ").append(text).toString(), GameCore.screenWidth - 1, GameCore.screenHeight - footerHeight - 14, 1);
		FontHolder.smallFont.drawString(g, "2.1.6", GameCore.screenWidth - 2, 2, 1);
	}

	/**
	 * The outline is grey, or white over a black fill when the row is selected. The clip stays
	 * narrowed to the row interior after return, so the caller must reset it before drawing
	 * elsewhere.
	 */
	public final void drawRow(Graphics g, boolean select, int x, int y, int w, int h, int tx, int ty, String text)
	{
		g.setColor(0x777777);
		if(select)
		{
			g.setColor(0);
			g.fillRect(1 + x, 1 + y, w - 1, h - 1);
			g.setColor(0xFFFFFF);
		}
		g.drawRect(1 + x, 1 + y, w - 2, h - 2);
		g.setClip(x + 3, y + 1, w - 4, h - 4);
		g.setColor(0);
		FontHolder.font.drawString(g, text, tx, ty, 0);
	}

	public final void drawSelectable(Graphics g, int x, int y, int w, int h, boolean select)
	{
		if(select)
		{
			g.setColor(0xD8D7D7);
			g.fillRect(x, y, w, h);
			g.setColor(0x6161F7);
		}
		else
		{
			g.setColor(0xAAAAAA);
			g.fillRect(x, y, w, h);
			g.setColor(0x5455D5);
		}
		g.fillRect(x + 2, y + 2, w - 4, h - 4);
	}

	/**
	 * This also leaves the clip set to the row. The band under the title starts 25 pixels down and
	 * is Metrics.lineHeight tall. The right text is placed from the screen width, not from w.
	 */
	public final void drawInfoRow(Graphics g, int x, int y, int w, int h, String title, String infoLeft, String infoRight)
	{
		g.setClip(x, y, w, h);
		g.setColor(0x4F9375);
		g.fillRect(x, y, w - 1, h - 1);
		g.setColor(0xFFFFFF);
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(0x357000);
		g.fillRect(x + 1, y + 25, w - 2, Metrics.lineHeight);
		FontHolder.largeFont.drawString(g, title, x + 10, y + 3, 0);
		FontHolder.smallFont.drawString(g, infoLeft, x + 10, y + 28, 0);
		FontHolder.smallFont.drawString(g, infoRight, x + GameCore.screenWidth - 45, y + 28, 2);
	}

	/**
	 * Repaints the active renderer's background first, then draws the centred title and a
	 * full-width band carrying the two info texts.
	 */
	public final void drawLabels(Graphics g, String title, String infoLeft, String infoRight)
	{
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		GameCore.renderer.paint(g);
		FontHolder.largeFont.drawString(g, title, GameCore.centerX, 3, 2);
		g.setColor(0x357000);
		g.fillRect(0, 25, GameCore.screenWidth, Metrics.lineHeight);
		FontHolder.smallFont.drawString(g, infoLeft, 10, 28, 0);
		FontHolder.smallFont.drawString(g, infoRight, GameCore.screenWidth - 20, 28, 2);
	}

	public final void drawCentered(Graphics g, int x, int y, int flag)
	{
		// The square image is always drawn. The check image is laid over it only when flag is 1,
		// shifted 1 right and 3 up.
		g.drawImage(boxImages[1], x, y, Graphics.HCENTER | Graphics.VCENTER);
		if(flag == 1)
			g.drawImage(boxImages[0], x + 1, y - 3, Graphics.HCENTER | Graphics.VCENTER);
	}

	public final void drawTinted(Graphics g, int x, int y, int frame)
	{
		g.drawImage(messageIcons[0], x, 2, 0);
	}

	public final void drawLine(Graphics g, int index)
	{
		paint(g);
		FontHolder.largeFont.drawString(g, new StringBuffer(String.valueOf(GameState.getInstance().roomName)).append(" ").append(index).toString(), 10, 3, 0);
	}

	public final void drawBar(Graphics g, int x, int y, int frame)
	{
		checkSprite.drawFrameWithAlpha(frame, x, y, 0, 0, g);
	}

	public final void drawList(Graphics g, int x, int y, int w, int height, String[] items)
	{
		g.setColor(0xD9E1F1);
		g.fillRect(8, y, w, 69);
		g.setColor(0x4772D5);
		g.fillRect(10, y + 2, w - 4, 65);
		// Centres the text block on the box: it starts at y + 12, less half the item count times
		// the font height. With three items and a 12-pixel font, (3 >> 1) * 12 = 12, so it starts
		// at y. Screens narrower than 160 pixels move it 13 lower.
		int textY = y + 12;
		textY -= (items.length >> 1) * FontHolder.smallFont.getHeight();
		if(GameCore.screenWidth < 160)
			textY += 13;
		for(int i = 0; i < items.length; i++)
		{
			FontHolder.smallFont.drawString(g, items[i], 8 + w / 2, textY, 2);
			textY += FontHolder.smallFont.getHeight();
		}
	}

	public final void drawScrollBar(Graphics g, int x, int y, boolean select, boolean big, int index, int shade)
	{
		// A selected entry uses the play sheet and pieceNames, an unselected one the icon sheet
		// and Labels.pieceLabels; big selects the 48-pixel sheets. index must be valid for both
		// the sheet and the label arrays.
		if(select)
		{
			if(!big)
				smallPlaySprite.drawFrameWithAlpha(index, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			else
				bigPlaySprite.drawFrameWithAlpha(index, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			FontHolder.smallFont.drawString(g, pieceNames[index], x, y + 20 + shade, 2);
		}
		else
		{
			if(!big)
				smallIcon.drawFrameWithAlpha(index, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			else
				bigIcon.drawFrameWithAlpha(index, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
			FontHolder.smallFont.drawString(g, Labels.pieceLabels[index], x, y + 20 + shade, 2);
		}
	}

	public final void drawShadow(Graphics g, int x1, int y1, int x2, int y2)
	{
		g.setColor(0x60C406);
		g.drawLine(x1, y1, x2, y2);
	}

	public final void drawToggle(Graphics g, int x, int y, int size, boolean on)
	{
		// The inset fill is drawn only when on; the outline is drawn every time.
		if(on)
		{
			g.setColor(0xC86200);
			g.fillRect(x + 2, y + 2, size - 3, size - 3);
		}
		g.setColor(0x357000);
		g.drawRect(x, y, size, size);
	}

	public final void drawMarker(Graphics g, int x, int y, int height)
	{
		g.setColor(0x3AB648);
		g.fillRect(x, y, 4, height);
	}

	public final int[] getPalette()
	{
		return colors;
	}

	public final void paintTop(Graphics g)
	{
		g.setColor(0x12502);
		g.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		// The logo is centred in the canvas view size, which is read separately from the GameCore
		// screen size used for the fill.
		g.drawImage(logo, GameCanvas.instance.getViewWidth() >> 1, GameCanvas.instance.getViewHeight() >> 1, Graphics.VCENTER | Graphics.HCENTER);
	}

	public final void reset()
	{
		// reset loads the font data file, and layout reloads the same file that the static loader
		// uses.
		Resources.loadData("/go/font.go");
	}

	public final void layout()
	{
		Resources.loadData("/go/on.go");
	}

	public final void drawState(Graphics g, boolean verified)
	{
		// The two sign-up lines move 15 pixels up only when not verified and the screen is at most
		// 240 pixels tall.
		int offset = 0;
		if(!verified)
		{
			if(GameCore.screenHeight <= 240)
				offset = 15;
		}
		FontHolder.font.drawString(g, "Chưa có tài khoản xin", GameCore.centerX, GameCore.centerY + 60 - offset, 2);
		FontHolder.font.drawString(g, "chọn menu đăng ký.", GameCore.centerX, GameCore.centerY + 73 - offset, 2);
	}

	public final void drawGlow(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0xFFEEEE);
		g.drawRect(x, y, 54, 52);
	}

	public final FontHolder getSmallFont()
	{
		return FontHolder.font;
	}

	public final FontHolder getLargeFont()
	{
		return FontHolder.font;
	}

	public final String getName()
	{
		return "/go/card.on";
	}

	public final void drawAt(Graphics g, int x, int y)
	{
		g.setColor(0xFFFFFF);
		g.drawRect(x, y, 40, 40);
		g.drawRect(x + 1, y + 1, 38, 38);
	}

	public final String getTitle()
	{
		return new StringBuffer("http://wap.games.example?info=checkupdate&game=3&version=2.1.6&provider=").append(0).toString();
	}

	public final String[] getOptions()
	{
		return pieceNames;
	}

	public final BaseScreen getItem(int option)
	{
		RoomScreen screen;
		// The option follows pieceNames order. Card games set RoomScreen.kind (2 for options 4 and
		// 7, 1 for the rest), the room name and type, and the router mode, then return their
		// screen. Options 2 and 3 set only the name and type. roomType always equals the option,
		// and any other value returns null with no state changed.
		switch(option)
		{
			case 6:
				screen = RoomScreen.getInstance();
				screen.kind = 1;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG BINH";
				GameState.getInstance().roomType = 6;
				ScreenRouter.getInstance().mode = BinhMode.instance;
				return BinhScreen.instance;
			case 0:
				screen = RoomScreen.getInstance();
				screen.kind = 1;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG TIẾN LÊN";
				GameState.getInstance().roomType = 0;
				ScreenRouter.getInstance().mode = TienLenMode.instance;
				return TienLenScreen.instance;
			case 7:
				screen = RoomScreen.getInstance();
				screen.kind = 2;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG XÌ TỐ";
				GameState.getInstance().roomType = 7;
				ScreenRouter.getInstance().mode = XiToMode.instance;
				return XiToScreen.instance;
			case 1:
				screen = RoomScreen.getInstance();
				screen.kind = 1;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG PHỎM";
				GameState.getInstance().roomType = 1;
				ScreenRouter.getInstance().mode = PhomMode.instance;
				return PhomScreen.instance;
			case 5:
				screen = RoomScreen.getInstance();
				screen.kind = 1;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG CÀO";
				GameState.getInstance().roomType = 5;
				ScreenRouter.getInstance().mode = CaoMode.instance;
				return CaoScreen.instance;
			case 4:
				screen = RoomScreen.getInstance();
				screen.kind = 2;
				screen = RoomScreen.getInstance();
				GameState.getInstance().roomName = "PHÒNG XÌ DÁCH";
				GameState.getInstance().roomType = 4;
				ScreenRouter.getInstance().mode = XiDachMode.instance;
				return XiDachScreen.instance;
			case 2:
				GameState.getInstance().roomName = "PHÒNG CARO";
				GameState.getInstance().roomType = 2;
				return BattleScreen.instance;
			case 3:
				GameState.getInstance().roomName = "PHÒNG CỜ TƯỚNG";
				GameState.getInstance().roomType = 3;
				return MatchScreen.instance;
		}
		return null;
	}

}
