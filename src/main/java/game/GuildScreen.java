/*
 * Guild information screen, kept as a lazily created singleton. Its constructor builds the action
 * buttons and gives each one this screen. paint draws the shared background, then the guild
 * details held in the static guildInfo, then the widget's own content. The static helpers ask the
 * lobby client for a guild's info, after a wait message, or for its member list.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class GuildScreen extends Widget {
    public static GuildScreen instance;
    Widget parent;
    /**
     * leaveButton and createButton are built during field initialization, before the constructor
     * body creates the other buttons.
     */
    public Button leaveButton = new Button("Rời bang hội", new LeaveGuildAction(this));
    public Button topButton;
    public Button inviteButton;
    public Button fundsButton;
    public Button auctionButton;
    public Button createButton = new Button("Bang mới", new NewGuildsAction(this));
    public Button requestJoinButton;
    public Button cancelRequestButton;
    public Button manageButton;
    public byte mode;
    public byte flag;
    public static GuildInfo guildInfo;

    static {
        Static.regClass(5);
        // cinitclone is empty here, so the instance stays null until getInstance first runs.
        cinitclone();
    }

    public static GuildScreen getInstance() {
        if (instance == null) {
            instance = new GuildScreen();
        }

        return instance;
    }

    /**
     * The first non-null parent is kept; later calls still show the screen but leave parent
     * unchanged.
     */
    public final void attach(Widget parent) {
        if (this.parent == null) {
            this.parent = parent;
        }

        super.show();
    }

    public GuildScreen() {
        this.topButton = new Button("Top bang hội", new TopGuildsAction(this));
        this.inviteButton = new Button("Mời vào bang hội", new GuildInviteAction(this));
        this.fundsButton = new Button("Ngân sách", new GuildBudgetAction(this));
        this.auctionButton = new Button("Đấu giá", new GuildAuctionAction(this));
        this.requestJoinButton = new Button("Xin vào bang", new RequestJoinAction(this));
        this.cancelRequestButton = new Button("Hủy xin vào bang", new CancelRequestAction(this));
        this.manageButton = new Button("Quản lý bang", new ClanExitPrompt(this));
        // closeButton and menuButton are not declared here, so they are inherited from Widget.
        this.closeButton = new Button("Đóng", new ReleaseAction(this));
        this.menuButton = new Button("Menu", new MenuAction(this));
    }

    protected final void showInviteConfirm(String name) {
        // The confirm action is handed the name to use when it is chosen.
        GameCore.showConfirm(new StringBuffer("Bạn có chắc muốn thêm ").append(name).append(" vào bang hội không ?").toString(), new SendAction(this, name));
    }

    public static void requestGuildInfo(int guildId) {
        GameCore.showMessage("Đang lấy thông tin bang hội.");
        LobbyClient.getInstance().requestGuildInfo(guildId);
    }

    protected static void requestGuildMembers(int guildId) {
        // The second argument is always 0.
        LobbyClient.getInstance().requestGuildMembers(guildId, 0);
    }

    /**
     * guildInfo must be set through setGuildInfo before the first paint.
     */
    public final void paint(Graphics g) {
        GameCore.renderer.paint(g);
        int textX = 10;
        int offsetY = 0;
        // Screens narrower than 176 move the text to x 5 and lower the top three items by 7. With
        // centerY 100, the name sits at 15 normally and at 22 on those screens, while the detail
        // rows stay at 80 to 140, 15 apart.
        if (GameCore.screenWidth < 176) {
            textX = 5;
            offsetY = 7;
        }

        FontHolder.bold.prepare(guildInfo.name);
        FontHolder.bold.drawString(g, guildInfo.name, GameCore.centerX, GameCore.centerY - 85 + offsetY, 2);
        FontHolder.regular.drawString(g, guildInfo.slogan, GameCore.centerX, GameCore.centerY - 68 + offsetY, 2);
        guildInfo.badge.draw(g, GameCore.centerX, GameCore.centerY - 45 + offsetY, 3);
        FontHolder.regular.drawString(g, new StringBuffer("Chủ: ").append(guildInfo.owner).toString(), textX, GameCore.centerY - 20, 0);
        FontHolder.regular.drawString(g, new StringBuffer("Lv: ").append(guildInfo.level.value).append("+").append(guildInfo.level.percent).append("%").toString(), textX, GameCore.centerY - 5, 0);
        FontHolder.regular.drawString(g, new StringBuffer("Tiền: ").append(GameCore.formatMoney(guildInfo.money)).append(Labels.currency).toString(), textX, GameCore.centerY + 10, 0);
        FontHolder.regular.drawString(g, new StringBuffer("Thành viên: ").append(guildInfo.memberCount).append("/").append(guildInfo.maxMembers).toString(), textX, GameCore.centerY + 25, 0);
        FontHolder.regular.drawString(g, new StringBuffer("Thành lập: ").append(guildInfo.founded).toString(), textX, GameCore.centerY + 40, 0);
        // Painted last, so the widget's own content is drawn over the guild text.
        super.paint(g);
    }

    public static void setGuildInfo(GuildInfo info) {
        guildInfo = info;
    }

    public final void refresh() {
    }

    public static void cinitclone() {
    }
}
