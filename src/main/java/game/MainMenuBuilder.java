package game;

import java.util.Vector;

public final class MainMenuBuilder implements Action {
    private AccountScreen screen;

    MainMenuBuilder(AccountScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        Button faqButton = new Button("Câu hỏi thường gặp", new RefreshAction2(this.screen));
        Button updateButton = new Button("Cập nhật game", new ExitAction(this.screen));
        Button callButton = new Button("Gọi Hotline", new CallAction(this.screen));
        Vector items = new Vector();
        if (this.screen.loggedIn) {
            items.addElement(new Button("Đăng nhập", new StateSwitchAction(this.screen)));
        } else {
            items.addElement(new Button("Đăng ký", new ApplySettingsAction(this.screen)));
        }

        if (GameCore.networkInfoEnabled) {
            items.addElement(new Button("Trạng thái kết nối", new NetworkSelectAction(this.screen)));
        }

        if (GameMidlet.enabled) {
            items.addElement(this.screen.accountButton);
        }

        items.addElement(faqButton);
        items.addElement(callButton);
        if (GameMidlet.enabled) {
            items.addElement(updateButton);
        }

        items.addElement(new Button("Thoát", new ConfirmExitAction(this.screen)));
        GameCore.menu.setItems(items, 0);
    }
}
