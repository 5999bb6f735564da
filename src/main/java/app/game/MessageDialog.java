package app.game;

import javax.microedition.lcdui.Graphics;

public final class MessageDialog extends Dialog {
  private String[] lines;
  public TextInput input = new TextInput();
  private Task okAction;
  private Task closeAction;

  public MessageDialog() {
    this.input.maxLength = 16;
    this.input.y = GameCore.screenHeight - Panel.itemHeight - 43;
    this.input.width = GameCore.screenWidth - 32;
    this.input.x = Panel.itemHeight + 2;
    this.input.visible = true;
    this.focus = this.input.focus;
  }

  public final void show(String message, Task action, int type) {
    this.input.setText("");
    this.input.setInputMode(type);
    this.lines =
        Font.normal.wrap(
            message, GameCore.screenWidth - 40);
    this.okAction = action;
    this.closeAction =
        new CloseInputAction(this);
    this.leftButton = new Button("Đóng", this.closeAction);
    this.rightButton = new Button("OK", this.okAction);
  }

  public final void paint(Graphics g) {
    GameCore.renderer.drawList(
        g,
        8,
        GameCore.screenHeight - 77 - Panel.barHeight,
        GameCore.screenWidth - 16,
        69,
        this.lines);
    this.input.paint(g);
    super.paint(g);
  }

  public final void handleKey(int keyCode) {
    this.input.handleKey(keyCode);
    super.handleKey(keyCode);
  }

  public final void update() {
    this.input.update();
    super.update();
  }
}
