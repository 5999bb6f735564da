/*
 * A panel with one text field and a wrapped prompt, kept by Game as the shared input dialog. show
 * resets it for each use and binds the OK button to the caller's action. paint, handleKey and
 * update give the text field its turn before Panel handles the same call.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class InputDialog extends Panel {
  private String[] lines;
  public TextInput input = new TextInput();
  private Action okAction;
  private Action closeAction;

  public InputDialog() {
    // The field sits 43 pixels plus one item height above the bottom and is 32 pixels narrower
    // than the screen.
    this.input.y = Game.screenHeight - Panel.itemHeight - 43;
    this.input.width = Game.screenWidth - 32;
    this.input.x = Panel.itemHeight + 2;
    this.input.visible = true;
    // Copies the field's focused flag as it is right after construction.
    this.focus = this.input.focused;
  }

  public final void show(String message, Action action, int type) {
    // Each call clears the old text and sets a limit of 16 characters, so nothing carries over
    // from an earlier prompt.
    this.input.setText("");
    this.input.setMaxLength(16);
    this.input.setInputMode(type);
    this.lines =
        Font.normal.wrap(
            message, Game.screenWidth - 40);
    this.okAction = action;
    this.closeAction =
        new CloseInputAction(this);
    // Both buttons are rebuilt on every show: the left one closes the dialog and the right one
    // runs the caller's action.
    this.leftButton = new Button("Đóng", this.closeAction);
    this.rightButton = new Button("OK", this.okAction);
  }

  public final void paint(Graphics g) {
    // Draws the prompt lines in a 69-pixel-high box, 8 pixels from the left edge and 77 pixels
    // plus the bar height above the bottom.
    Game.skin.drawList(
        g,
        8,
        Game.screenHeight - 77 - Panel.barHeight,
        Game.screenWidth - 16,
        69,
        this.lines);
    this.input.paint(g);
    super.paint(g);
  }

  public final void handleKey(int keyCode) {
    // The field sees each key before Panel, so typing is handled before the soft buttons react.
    this.input.handleKey(keyCode);
    super.handleKey(keyCode);
  }

  public final void update() {
    this.input.update();
    super.update();
  }
}
