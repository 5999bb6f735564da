/*
 * Builds the main menu list for the register screen and lays it out in the shared menu. The item
 * order is fixed: login or register, then optional connection status, optional extra button, FAQ,
 * hotline, optional update, and exit last.
 */
package app.game2;

import java.util.Vector;

public final class MainMenuCommand implements Task {
  private RegisterScreen screen;

  MainMenuCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    RegisterScreen screen = this.screen;
    Button faqButton = new Button("Câu hỏi thường gặp", new FaqAction(screen));
    // The update button is built every time but added only when extras are enabled.
    Button updateButton = new Button("Cập nhật game", new UpdateGameAction(screen));
    Button hotlineButton = new Button("Gọi Hotline", new CallAction(screen));
    Vector items = new Vector();
    // A screen marked loggedIn offers login, otherwise register; the two never appear together.
    if (screen.loggedIn) {
      items.addElement(new Button("Đăng nhập", new ShowLoginFormAction(screen)));
    } else {
      items.addElement(new Button("Đăng ký", new ShowRegisterFormAction(screen)));
    }

    if (GameCore.showConnectionStatus) {
      items.addElement(new Button("Trạng thái kết nối", new ChooseChannelAction(screen)));
    }

    if (GameMidlet.extrasEnabled) {
      items.addElement(screen.extraButton);
    }

    items.addElement(faqButton);
    items.addElement(hotlineButton);
    if (GameMidlet.extrasEnabled) {
      items.addElement(updateButton);
    }

    items.addElement(new Button("Thoát", new ConfirmExitAction(screen)));
    GameCore.menu.layout(items, 0);
  }
}
