/*
 * Builds the main menu as a list of buttons from the form's current state and shows it.
 */
package app.game;

import java.util.Vector;

public final class MainMenuAction implements Action {
  private GameContext form;

  MainMenuAction(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    GameContext form = this.form;
    Button faqItem, updateItem;
    faqItem = new Button("Câu hỏi thường gặp", new FaqAction(form));

    updateItem = new Button("Cập nhật game", new UpdateGameAction(form));
    Button hotlineItem = new Button("Gọi Hotline", new CallPhoneAction(form));
    Vector vector = new Vector();

    // The first entry is login when the form already has an account, and registration otherwise.
    if (form.hasAccount) {
      vector.addElement(
          new Button("Đăng nhập", new SelectSecondModeAction(form)));
    } else {
      vector.addElement(new Button("Đăng ký", new SelectFirstModeAction(form)));
    }
    if (Game.showConnectionStatus) {
      vector.addElement(
          new Button("Trạng thái kết nối", new ConnectionTypeAction(form)));
    }
    // Both the form's name button and the update entry are added only while
    // GameMidlet.soundEnabled is true.
    if (GameMidlet.soundEnabled) {
      vector.addElement(form.nameButton);
    }
    vector.addElement(faqItem);
    vector.addElement(hotlineItem);
    if (GameMidlet.soundEnabled) {
      vector.addElement(updateItem);
    }
    vector.addElement(
        new Button("Thoát", new ExitPromptAction(form)));
    // Shows the list with the first entry selected; the exit entry is always last.
    Game.menu.show(vector, 0);
  }
}
