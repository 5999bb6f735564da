package app.game2;

import javax.microedition.lcdui.Graphics;

public final class TextInputScreen extends Dialog {
  private String[] lines;
  public TextField field = new TextField();
  private Action okListener;
  private Action closeListener;

  public TextInputScreen() {
    this.field.maxLength = 16;
    this.field.y = Display2.screenHeight - Screen2.lineHeight - 43;
    this.field.width = Display2.screenWidth - 32;
    this.field.x = Screen2.lineHeight + 2;
    this.field.editable = true;
    this.frame = this.field.frame;
  }

  public final void open(String prompt, Action okListener, int mode) {
    this.field.setText("");
    this.field.setMode(mode);
    this.lines = Font.textFont.wrap(prompt, Display2.screenWidth - 40);
    this.okListener = okListener;
    this.closeListener = new ResumeAction2(this);
    this.closeButton = new Button("Đóng", this.closeListener);
    this.okButton = new Button("OK", this.okListener);
  }

  public final void drawInput(Graphics g) {
    Display2.painter.drawMenu(g, 8, Display2.screenHeight - 77 - Screen2.margin, Display2.screenWidth - 16, 69, this.lines);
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
}
