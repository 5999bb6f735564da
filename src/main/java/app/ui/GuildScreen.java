/*
 * Singleton guild information screen. setGuildInfo stores a class-wide Buddy, and paint draws its
 * name, slogan, icon, owner, level, money, member count and founding date around the screen
 * center. The constructor builds the guild menu buttons, each with an action holding this screen;
 * which of them appear is not decided here. requestGuildInfo shows a status message and asks the
 * server for a guild. guildInfo must be set before paint runs, because paint reads it directly.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class GuildScreen extends ImageCache {
    public static GuildScreen instance;
    /**
     * The screen to return to; only the first attach sets it.
     */
    ImageCache parent;
    public MenuItem leaveButton;
    public MenuItem topButton;
    public MenuItem inviteButton;
    public MenuItem budgetButton;
    public MenuItem auctionButton;
    public MenuItem newGuildButton;
    public MenuItem joinButton;
    public MenuItem cancelJoinButton;
    public MenuItem manageButton;
    public byte state;
    public byte flag;
    /**
     * Shared by every use of the class and read on each paint.
     */
    public static Buddy guildInfo;

    static {
        // Registers the class; cinitclone does nothing here, so the instance is built on the first
        // getInstance call.
        Static.regClass(5);
        cinitclone();
    }

    public static GuildScreen getInstance() {
        if (instance == null) {
            instance = new GuildScreen();
        }
        return instance;
    }

    /**
     * Keeps the first parent even if later calls pass another, then shows this screen.
     */
    public final void attach(final ImageCache parent) {
        if (this.parent == null) {
            this.parent = parent;
        }
        super.show();
    }

    public GuildScreen() {
        this.leaveButton = new MenuItem("R\u1eddi bang h\u1ed9i", new GuildLeaveAction(this));
        this.newGuildButton = new MenuItem("Bang m\u1edbi", new NewGuildsAction(this));
        this.topButton = new MenuItem("Top bang h\u1ed9i", new TopGuildsAction(this));
        this.inviteButton = new MenuItem("M\u1eddi v\u00e0o bang h\u1ed9i", new ShowItemAction(this));
        this.budgetButton = new MenuItem("Ng\u00e2n s\u00e1ch", new BroadcastAction(this));
        this.auctionButton = new MenuItem("\u0110\u1ea5u gi\u00e1", new ResetAction(this));
        this.joinButton = new MenuItem("Xin v\u00e0o bang", new JoinRequestAction(this));
        this.cancelJoinButton = new MenuItem("H\u1ee7y xin v\u00e0o bang", new CancelJoinAction(this));
        this.manageButton = new MenuItem("Qu\u1ea3n l\u00fd bang", new LeaveClanPrompt(this));
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new ClearSessionAction(this));
        this.menuCommand = new MenuItem("Menu", new ShowMenuAction(this));
    }

    /**
     * Asks the player to confirm adding the named member; only a yes action is supplied, and
     * AddMemberAction carries the name.
     */
    protected final void confirmAddMember(final String s) {
        Game.showConfirm(new StringBuffer().append("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n th\u00eam ").append(s).append(" v\u00e0o bang h\u1ed9i kh\u00f4ng ?").toString(), new AddMemberAction(this, s));
    }

    /**
     * Shows the status message first, then sends the request for guild n.
     */
    public static void requestGuildInfo(final int n) {
        Game.showMessage("\u0110ang l\u1ea5y th\u00f4ng tin bang h\u1ed9i.");
        Requests.getInstance().requestGuildInfo(n);
    }

    protected static void requestMembers(final int n) {
        Requests.getInstance().requestGuildMembers(n, 0);
    }

    @Override
    public final void paint(final Graphics graphics) {
        Game.painter.drawBackground(graphics);
        // Sets the left-column x and the vertical shift. Screens narrower than 176 pixels use x 5
        // and move the centered header lines down 7 pixels; for example, a 128-wide screen draws
        // the name at centerY - 78 instead of centerY - 85.
        int n = 10;
        int n2 = 0;
        if (Game.screenWidth < 176) {
            n = 5;
            n2 = 7;
        }
        Fonts.bold.prepare(GuildScreen.guildInfo.name);
        Fonts.bold.drawString(graphics, GuildScreen.guildInfo.name, Game.centerX, Game.centerY - 85 + n2, 2);
        Fonts.normal.drawString(graphics, GuildScreen.guildInfo.slogan, Game.centerX, Game.centerY - 68 + n2, 2);
        GuildScreen.guildInfo.icon.paint(graphics, Game.centerX, Game.centerY - 45 + n2, 3);
        Fonts.normal.drawString(graphics, new StringBuffer().append("Ch\u1ee7: ").append(GuildScreen.guildInfo.owner).toString(), n, Game.centerY - 20, 0);
        // Renders like "Lv: 5+40%", with the level followed by its progress percent.
        Fonts.normal.drawString(graphics, new StringBuffer().append("Lv: ").append(GuildScreen.guildInfo.levelInfo.level).append("+").append(GuildScreen.guildInfo.levelInfo.percent).append("%").toString(), n, Game.centerY - 5, 0);
        Fonts.normal.drawString(graphics, new StringBuffer().append("Ti\u1ec1n: ").append(Game.formatMoney(GuildScreen.guildInfo.money)).append(Strings.currency).toString(), n, Game.centerY + 10, 0);
        Fonts.normal.drawString(graphics, new StringBuffer().append("Th\u00e0nh vi\u00ean: ").append(GuildScreen.guildInfo.memberCount).append("/").append(GuildScreen.guildInfo.maxMembers).toString(), n, Game.centerY + 25, 0);
        Fonts.normal.drawString(graphics, new StringBuffer().append("Th\u00e0nh l\u1eadp: ").append(GuildScreen.guildInfo.foundedDate).toString(), n, Game.centerY + 40, 0);
        // Base painting runs last, over the guild details.
        super.paint(graphics);
    }

    public static void setGuildInfo(final Buddy guildInfo) {
        GuildScreen.guildInfo = guildInfo;
    }

    /**
     * No per-frame work; what is shown changes only through guildInfo.
     */
    @Override
    public final void update() {
    }

    public static void cinitclone() {
    }
}
