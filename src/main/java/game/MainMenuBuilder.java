/*
 * Rebuilds the shared menu for the account screen each time it runs, choosing entries from the
 * screen's state and from global flags.
 */
package game;

import java.util.Vector;

public final class MainMenuBuilder implements Action {
    private AccountScreen screen;

    MainMenuBuilder(AccountScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        Button faqButton = new Button("Câu hỏi thường gặp", new FaqAction(this.screen));
        Button updateButton = new Button("Cập nhật game", new UpdateGameAction(this.screen));
        Button callButton = new Button("Gọi Hotline", new CallAction(this.screen));
        Vector items = new Vector();
        // The order is login or register, connection status, account, FAQ, hotline, update, exit;
        // with registerShown false and both flags false, the menu is register, FAQ, hotline, exit.
        if (this.screen.registerShown) {
            items.addElement(new Button("Đăng nhập", new LoginFormAction(this.screen)));
        } else {
            items.addElement(new Button("Đăng ký", new RegisterFormAction(this.screen)));
        }

        if (GameCore.networkInfoEnabled) {
            items.addElement(new Button("Trạng thái kết nối", new NetworkSelectAction(this.screen)));
        }

        if (GameMidlet.enabled) {
            items.addElement(this.screen.accountButton);
        }

        items.addElement(faqButton);
        items.addElement(callButton);
        // The update button is created above but is only listed when GameMidlet.enabled is set.
        if (GameMidlet.enabled) {
            items.addElement(updateButton);
        }

        items.addElement(new Button("Thoát", new ConfirmExitAction(this.screen)));
        GameCore.menu.setItems(items, 0);
    }
}
