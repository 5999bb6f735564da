/*
 * Supplies one renderer's colors, images and drawing routines. The static initializer loads every
 * image and sprite sheet from a resource pack once, and the instance methods draw panels, bars,
 * soft-key labels, icons and texts with them at fixed offsets. update() draws concentric circles
 * into the shared ScreenCache.backgroundImage, and paintOverlay() copies that image to the screen,
 * building it first if it is absent. getItem() turns a menu index into a game screen and sets the
 * session mode, room title, game type and rules as side effects.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainScreen extends Renderer
{

    public static String menuLabels[];
    public static Image background;
    public static Image logoImage;
    /**
     * getSize() returns this same array, so a caller that writes into the result changes this
     * renderer's colors.
     */
    private int colorPalette[] = {
        0x55bb99, 0xcdafe7db, 0x225544, 0x55aa88, 0x8fcdb4, 0x337755, 0x2f705a
    };
    public static Image bottomBarImage;
    public static Image checkIcons[];
    public static Image messageIcons[];
    public static SpriteSheet checkButton;
    public static SpriteSheet iconBigButton;
    public static SpriteSheet iconSmallButton;
    public static SpriteSheet playBigButton;
    public static SpriteSheet playSmallButton;
    /**
     * Set to 25 when the screen is wider than 200 pixels and to 15 otherwise; it decides where the
     * bar image and the soft-key labels sit.
     */
    public static int bottomBarHeight;

    /**
     * Draws nothing: it overwrites the GameMidlet server host, port, both byte fields and the
     * pending message with fixed values.
     */
    public final void hide()
    {
        GameMidlet.serverHost = "203.0.113.10";
        GameMidlet.serverPort = 19123;
        GameMidlet.byteA = 0;
        GameMidlet.byteB = 0;
        GameMidlet.pendingMessage = "http://studio.example/srvip/mini.txt";
    }

    public final void paintBackground(Graphics g)
    {
        g.setColor(0x032202);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        // Anchor 40 is BOTTOM|RIGHT, so the image's lower-right corner lands on the screen's
        // lower-right corner, over the solid fill.
        g.drawImage(background, Game.screenWidth, Game.screenHeight, 40);
    }

    public final void paintForeground(Graphics g)
    {
        g.setColor(0x032202);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
    }

    /**
     * Renders into the cached image only; nothing appears on screen until paintOverlay() copies
     * it.
     */
    public final void update()
    {
        if(ScreenCache.backgroundImage == null)
            ScreenCache.backgroundImage = Image.createImage(Game.screenWidth, Game.screenHeight);
        Graphics g = ScreenCache.backgroundImage.getGraphics();
        int i = 0;
        g.setColor(0x032202);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        int j = Game.screenWidth >> 1;
        int k = Game.screenHeight >> 1;
        // The smallest circle is 40 pixels wide with its top-left at (w/2 - 20, h/2 - 40), so
        // every circle is centred at (w/2, h/2 - 20); each step changes the origin by 40 and the
        // diameter by 80, which keeps that centre.
        int l = j - 20;
        int i1 = k - 20 - 20;
        int j1 = 40;
        int k1 = 40;
        // grow the outermost ring until it covers the whole screen
        for(; l > 0 || i1 > 0; k1 += 80)
        {
            l -= 40;
            i1 -= 40;
            j1 += 80;
        }

        // On a 240x320 screen the loop above stops at origin (-20, 0) with diameter 280. This loop
        // then draws diameters 280, 200, 120 and 40, alternating colors and starting with
        // 0x053804, and ends when the origin passes the centre.
        for(; l < Game.screenWidth / 2 && i1 < Game.screenHeight / 2;)
        {
            if(i % 2 == 0)
                g.setColor(0x053804);
            else
                g.setColor(0x032202);
            g.fillArc(l, i1, j1, k1, 0, 360);
            l += 40;
            i1 += 40;
            j1 -= 80;
            k1 -= 80;
            i++;
        }

    }

    public final void paintOverlay(Graphics g)
    {
        // The image is created and drawn by update() only when none is cached; update's own null
        // check then finds it present.
        if(ScreenCache.backgroundImage == null)
        {
            ScreenCache.backgroundImage = Image.createImage(Game.screenWidth, Game.screenHeight);
            update();
        }
        // Widening the clip to the full screen lets the copy cover everything, even after
        // drawInfoRow or drawLabels has left a narrower clip in place.
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        g.drawImage(ScreenCache.backgroundImage, 0, 0, 0);
    }

    /**
     * Draws a light border 2 pixels thick around a blue fill. If k or l is 4 or less, the inner
     * fill has no area and only the light box shows.
     */
    public final void drawPanel(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0xd9e1f1);
        g.fillRect(i, j, k, l);
        g.setColor(0x4772d5);
        g.fillRect(i + 2, j + 2, k - 4, l - 4);
    }

    /**
     * Only j and k are used: x is fixed at 8 and the height at 69, with a red fill inset 2 pixels
     * inside a pink one.
     */
    public final void drawBox(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0xf89a9a);
        g.fillRect(8, j, k, 69);
        g.setColor(0xd20404);
        g.fillRect(10, j + 2, k - 4, 65);
    }

    /**
     * j is the x position and i is the y position. drawRect covers width+1 by height+1 pixels, so
     * the outline sits exactly one pixel outside the k by l fill.
     */
    public final void drawBar(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0xfffcab);
        g.fillRect(j, i, k, l);
        g.setColor(0);
        g.drawRect(j - 1, i - 1, k + 1, l + 1);
    }

    /**
     * With i = 20 the outer band covers rows h-57 to h-34 and the inner fill covers rows h-55 to
     * h-36. The band always ends just above h-33 and grows upward as i grows.
     */
    public final void drawSeparator(Graphics g, int i)
    {
        g.setColor(0xd9e1f1);
        g.fillRect(8, Game.screenHeight - (i + 37), Game.screenWidth - 16, i + 4);
        g.setColor(0x4772d5);
        g.fillRect(10, Game.screenHeight - (i + 35), Game.screenWidth - 20, i);
    }

    /**
     * All three labels use the y value h - bar/2 - fontHeight/2. For h 320, a 25-pixel bar and a
     * 14-pixel font this is 320-14-12+7 = 301. A null button leaves its position empty.
     */
    public final void drawButtons(Graphics g, Button button, Button button1, Button button2)
    {
        if(button != null)
            Font.normal.drawString(g, button.label, 5, (Game.screenHeight - Font.normal.getHeight()) - (bottomBarHeight / 2) + (Font.normal.getHeight() / 2), 0);
        if(button1 != null)
            Font.normal.drawString(g, button1.label, Game.centerX, (Game.screenHeight - Font.normal.getHeight()) - (bottomBarHeight / 2) + (Font.normal.getHeight() / 2), 2);
        if(button2 != null)
            Font.normal.drawString(g, button2.label, Game.screenWidth - 5, (Game.screenHeight - Font.normal.getHeight()) - (bottomBarHeight / 2) + (Font.normal.getHeight() / 2), 1);
    }

    public final void drawHeader(Graphics g)
    {
        // Anchor 0 is top-left, so the bar's top edge sits bottomBarHeight pixels above the screen
        // bottom.
        g.drawImage(bottomBarImage, 0, Game.screenHeight - bottomBarHeight, 0);
    }

    public final void drawIcon(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0xdaa417);
        g.fillRect(i, j, k, l);
    }

    public final void drawPair(Graphics g, int i, int j)
    {
        g.drawImage(logoImage, i, j, 3);
    }

    /**
     * s must not be null, because equals is called on it. An empty s skips the labelled line drawn
     * 14 pixels above the bar; the fixed top-right string is always drawn.
     */
    public final void drawText(Graphics g, String s)
    {
        if(!s.equals(""))
            Font.normal.drawString(g, (new StringBuffer()).append("Hotline: ").append(s).toString(), Game.screenWidth - 1, (Game.screenHeight - bottomBarHeight) - 14, 1);
        Font.normal.drawString(g, "2.1.6", Game.screenWidth - 2, 2, 1);
    }

    /**
     * The outline is grey, or white over a black fill when flag is set. The text is drawn in black
     * inside a clip that starts 3 pixels in, and that clip is still set when the method returns.
     */
    public final void drawInfoRow(Graphics g, boolean flag, int i, int j, int k, int l, int i1, int j1, String s)
    {
        g.setColor(0x777777);
        if(flag)
        {
            g.setColor(0);
            g.fillRect(i + 1, j + 1, k - 1, l - 1);
            g.setColor(0xffffff);
        }
        g.drawRect(i + 1, j + 1, k - 2, l - 2);
        g.setClip(i + 3, j + 1, k - 4, l - 4);
        g.setColor(0);
        Font.text.drawString(g, s, i1, j1, 0);
    }

    public final void drawSlot(Graphics g, int i, int j, int k, int l, boolean flag)
    {
        if(flag)
        {
            g.setColor(0xd8d7d7);
            g.fillRect(i, j, k, l);
            g.setColor(0x6161f7);
        } else
        {
            g.setColor(0xaaaaaa);
            g.fillRect(i, j, k, l);
            g.setColor(0x5455d5);
        }
        g.fillRect(i + 2, j + 2, k - 4, l - 4);
    }

    /**
     * The stripe starts at j+25 and holds s1 and s2; s2's x depends on the screen width rather
     * than on k. The clip set here stays in effect after the method returns.
     */
    public final void drawLabels(Graphics g, int i, int j, int k, int l, String s, String s1, String s2)
    {
        g.setClip(i, j, k, l);
        g.setColor(0x4f9375);
        g.fillRect(i, j, k - 1, l - 1);
        g.setColor(0xffffff);
        g.drawRect(i, j, k - 1, l - 1);
        g.setColor(0x357000);
        g.fillRect(i + 1, j + 25, k - 2, Panel.itemHeight);
        Font.title.drawString(g, s, i + 10, j + 3, 0);
        Font.normal.drawString(g, s1, i + 10, j + 28, 0);
        Font.normal.drawString(g, s2, i + (Game.screenWidth - 45), j + 28, 2);
    }

    /**
     * Full-screen form of drawLabels. The background comes from Game.skin, which need not be this
     * renderer.
     */
    public final void drawTriple(Graphics g, String s, String s1, String s2)
    {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.paintBackground(g);
        Font.title.drawString(g, s, Game.centerX, 3, 2);
        g.setColor(0x357000);
        g.fillRect(0, 25, Game.screenWidth, Panel.itemHeight);
        Font.normal.drawString(g, s1, 10, 28, 0);
        Font.normal.drawString(g, s2, Game.screenWidth - 20, 28, 2);
    }

    /**
     * The box image is always drawn centred at (i, j). The check image is added 1 pixel right and
     * 3 pixels up only when k is 1.
     */
    public final void drawDot(Graphics g, int i, int j, int k)
    {
        g.drawImage(checkIcons[1], i, j, 3);
        if(k == 1)
            g.drawImage(checkIcons[0], i + 1, j - 3, 3);
    }

    public final void drawRing(Graphics g, int i, int j, int k)
    {
        // Only i is used: the icon's top-left goes at (i, 2), and StatusBar calls this to draw its
        // top-right icon.
        g.drawImage(messageIcons[0], i, 2, 0);
    }

    public final void drawIndicator(Graphics g, int i)
    {
        paintBackground(g);
        Font.title.drawString(g, (new StringBuffer()).append(RoomInfo.getInstance().title).append(" ").append(i).toString(), 10, 3, 0);
    }

    public final void drawArrow(Graphics g, int i, int j, int k)
    {
        checkButton.drawFrameWithAnchor(k, i, j, 0, 0, g);
    }

    public final void drawList(Graphics g, int i, int j, int k, int l, String as[])
    {
        g.setColor(0xd9e1f1);
        g.fillRect(8, j, k, 69);
        g.setColor(0x4772d5);
        g.fillRect(10, j + 2, k - 4, 65);
        // Lines start above j+12 by half the line count. With j 100, three lines and a 14-pixel
        // font they fall at 98, 112 and 126. Screens narrower than 160 pixels move them 13 lower,
        // and an empty array draws only the frame.
        int i1 = (j + 12) - (as.length >> 1) * Font.normal.getHeight();
        if(Game.screenWidth < 160)
            i1 += 13;
        int j1 = 0;
        for(int k1 = i1; j1 < as.length;)
        {
            // 8 + k/2 is the horizontal middle of the frame, which starts at x 8 and is k wide.
            Font.normal.drawString(g, as[j1], 8 + k / 2, k1, 2);
            j1++;
            k1 += Font.normal.getHeight();
        }

    }

    /**
     * flag picks the play sheets with menuLabels, otherwise the icon sheets with Texts.gameNames;
     * flag1 picks the 48-pixel sheet over the 32-pixel one. k is both the frame index and the
     * label index, so it must fit the label array.
     */
    public final void drawToggle(Graphics g, int i, int j, boolean flag, boolean flag1, int k, int l)
    {
        if(flag)
        {
            if(!flag1)
                playSmallButton.drawFrameWithAnchor(k, i, j, 0, 3, g);
            else
                playBigButton.drawFrameWithAnchor(k, i, j, 0, 3, g);
            Font.normal.drawString(g, menuLabels[k], i, j + 20 + l, 2);
        } else
        {
            if(!flag1)
                iconSmallButton.drawFrameWithAnchor(k, i, j, 0, 3, g);
            else
                iconBigButton.drawFrameWithAnchor(k, i, j, 0, 3, g);
            Font.normal.drawString(g, Texts.gameNames[k], i, j + 20 + l, 2);
        }
    }

    public final void drawFrame(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0x60c406);
        g.drawLine(i, j, k, l);
    }

    public final void drawFlag(Graphics g, int i, int j, int k, boolean flag)
    {
        if(flag)
        {
            g.setColor(0xc86200);
            g.fillRect(i + 2, j + 2, k - 3, k - 3);
        }
        g.setColor(0x357000);
        g.drawRect(i, j, k, k);
    }

    public final void drawMark(Graphics g, int i, int j, int k)
    {
        g.setColor(0x3ab648);
        g.fillRect(i, j, 4, k);
    }

    public final int[] getSize()
    {
        return colorPalette;
    }

    public final void paintFrame(Graphics g)
    {
        g.setColor(0x012502);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        // The logo is centred using GameCanvas dimensions, while the fill uses Game.screenWidth
        // and Game.screenHeight.
        g.drawImage(logoImage, GameCanvas.instance.getScreenWidth() >> 1, GameCanvas.instance.getScreenHeight() >> 1, 3);
    }

    public final void reset()
    {
        ResourcePack.load("/go/font.go");
    }

    public final void clear()
    {
        ResourcePack.load("/go/on.go");
    }

    public final void drawState(Graphics g, boolean flag)
    {
        int i = 0;
        // Both lines, 13 pixels apart, move up 15 pixels only when flag is false and the screen is
        // at most 240 pixels high.
        if(!flag)
            if(Game.screenHeight <= 240)
                i = 15;
            else
                i = 0;
        Font.text.drawString(g, "Ch\u01B0a c\u00F3 t\u00E0i kho\u1EA3n xin", Game.centerX, (Game.centerY + 60) - i, 2);
        Font.text.drawString(g, "ch\u1ECDn menu \u0111\u0103ng k\u00FD.", Game.centerX, (Game.centerY + 73) - i, 2);
    }

    public final void drawTile(Graphics g, int i, int j, int k, int l)
    {
        g.setColor(0xffeeee);
        g.drawRect(i, j, 54, 52);
    }

    public final Font getLeftItem()
    {
        return Font.text;
    }

    public final Font getRightItem()
    {
        return Font.text;
    }

    public final String getTitle()
    {
        return "/go/card.on";
    }

    public final void drawLabel(Graphics g, int i, int j)
    {
        g.setColor(0xffffff);
        g.drawRect(i, j, 40, 40);
        g.drawRect(i + 1, j + 1, 38, 38);
    }

    public final String getUpdateUrl()
    {
        return (new StringBuffer()).append("http://wap.studio.example?info=checkupdate&game=").append(3).append("&version=").append("2.1.6").append("&provider=").append(0).toString();
    }

    public final String[] getLabels()
    {
        return menuLabels;
    }

    /**
     * Only indices 2, 3, 6, 7, 9 and 10 are handled; any other index returns null and changes
     * nothing. For example, 6 sets mode 2, game type 7 and XiToRules, then returns
     * XiToScreen.instance; the shared state changes even if the caller ignores the screen.
     */
    public final BaseScreen getItem(int i)
    {
        switch(i)
        {
        default:
            return null;

        case 2:
            GameSession.getInstance().mode = 1;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG BINH";
            RoomInfo.getInstance().gameType = 6;
            GameContext.getInstance().rules = BinhRules.instance;
            return BinhScreen.instance;

        case 3:
            GameSession.getInstance().mode = 1;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG TI\u1EBEN L\u00CAN";
            RoomInfo.getInstance().gameType = 0;
            GameContext.getInstance().rules = TienLenRules.instance;
            return LobbyScreen.instance;

        case 6:
            GameSession.getInstance().mode = 2;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG X\u00CC T\u1ED0";
            RoomInfo.getInstance().gameType = 7;
            GameContext.getInstance().rules = XiToRules.instance;
            return XiToScreen.instance;

        case 7:
            GameSession.getInstance().mode = 1;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG PH\u1ECEM";
            RoomInfo.getInstance().gameType = 1;
            GameContext.getInstance().rules = PhomRules.instance;
            return PhomScreen.instance;

        case 9:
            GameSession.getInstance().mode = 1;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG C\300O";
            RoomInfo.getInstance().gameType = 5;
            GameContext.getInstance().rules = CaoRules.instance;
            return ResultScreen.instance;

        case 10:
            GameSession.getInstance().mode = 2;
            GameSession.getInstance();
            RoomInfo.getInstance().title = "PH\322NG X\u00CC D\301CH";
            RoomInfo.getInstance().gameType = 4;
            GameContext.getInstance().rules = XiDachRules.instance;
            return XiDachScreen.instance;
        }
    }

    /**
     * Every getImage call falls between loading the pack and releasing it. The logo choice depends
     * on the screen height and the bar height on the screen width, each compared with 200.
     */
    public static void cinitclone()
    {
        menuLabels = (new String[] {
            "Ti\u1EBFn l\u00EAn", "Ph\u1ECFm", "Caro", "C\u1EDD t\u01B0\u1EDBng", "X\u00EC d\u00E1ch", "C\u00E0o", "Binh", "X\u00EC t\u1ED1"
        });
        checkIcons = new Image[2];
        messageIcons = new Image[2];
        ResourcePack.load("/go/on.go");
        iconBigButton = new SpriteSheet(ResourcePack.getImage("iconbig"), 48, 48);
        iconSmallButton = new SpriteSheet(ResourcePack.getImage("iconsmall"), 32, 32);
        playBigButton = new SpriteSheet(ResourcePack.getImage("playGamebig"), 48, 48);
        playSmallButton = new SpriteSheet(ResourcePack.getImage("playGamesmall"), 32, 32);
        background = ResourcePack.getImage("bg");
        bottomBarImage = ResourcePack.getImage("soft");
        checkIcons[0] = ResourcePack.getImage("check1");
        checkIcons[1] = ResourcePack.getImage("ovuong");
        messageIcons[0] = ResourcePack.getImage("msg0");
        messageIcons[1] = ResourcePack.getImage("msg1");
        checkButton = new SpriteSheet(ResourcePack.getImage("check"), 12, 12);
        if(Game.screenHeight > 200)
            logoImage = ResourcePack.getImage("logo");
        else
            logoImage = ResourcePack.getImage("LogoSmall");
        if(Game.screenWidth > 200)
            bottomBarHeight = 25;
        else
            bottomBarHeight = 15;
        ResourcePack.release();
    }

    /**
     * Registers class number 17, then loads the static resources, so they are ready once the class
     * is first initialised.
     */
    static 
    {
        Static.regClass(17);
        MainScreen.cinitclone();
    }
}
