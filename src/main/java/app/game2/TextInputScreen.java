/*
 * A single-field input dialog. open clears the field, sets its mode and a 16-character limit,
 * wraps the prompt, and binds OK to the given task and close to a close action. Drawing, key input
 * and updates go to the field before the base dialog. Callers read the result afterwards, for
 * example through typedNumber.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class TextInputScreen extends Dialog {
  private String[] lines;
  public TextField field = new TextField();
  private Task okListener;
  private Task closeListener;

  public TextInputScreen() {
    // Places the field one line height plus 43 pixels above the bottom edge, 32 pixels narrower
    // than the screen.
    this.field.y = GameCore.screenHeight - Screen2.lineHeight - 43;
    this.field.width = GameCore.screenWidth - 32;
    this.field.x = Screen2.lineHeight + 2;
    this.field.editable = true;
    // The dialog uses the field's own frame, so both share one frame.
    this.frame = this.field.frame;
  }

  public final void open(String prompt, Task okListener, int mode) {
    // Clearing the text first means each opening starts empty, even when the dialog is reused.
    this.field.setText("");
    this.field.maxLength = 16;
    this.field.setMode(mode);
    this.lines = Font.textFont.wrap(prompt, GameCore.screenWidth - 40);
    this.okListener = okListener;
    this.closeListener = new CloseInputAction(this);
    this.leftButton = new Button("Đóng", this.closeListener);
    this.rightButton = new Button("OK", this.okListener);
  }

  public final void drawInput(Graphics g) {
    GameCore.painter.drawMenu(g, 8, GameCore.screenHeight - 77 - Screen2.margin, GameCore.screenWidth - 16, 69, this.lines);
    this.field.draw(g);
    super.drawInput(g);
  }

  public final void keyInput(int keyCode) {
    this.field.keyInput(keyCode);
    super.keyInput(keyCode);
  }

  public final void update() {
    this.field.reset();
    super.update();
  }

  // the number typed, or null once `refusal` is shown for a text that is none
  final Integer typedNumber(String refusal) {
    try {
      // parseInt accepts a leading minus, so "-5" returns -5, while empty or non-digit text throws
      // and takes the alert path.
      return new Integer(Integer.parseInt(this.field.getText()));
    } catch (NumberFormatException e) {
      GameCore.showAlert(refusal);
      return null;
    }
  }
}
