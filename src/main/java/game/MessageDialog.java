/*
 * Input dialog made of wrapped prompt lines, one text box and Close/OK buttons, shared as
 * GameCore.inputDialog. show resets it for each use, and the OK action later reads textBox or
 * typedNumber to get the entry. Keys go to the text box before the base dialog.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class MessageDialog extends Dialog {
    private String[] lines;
    public TextField textBox = new TextField();
    private Action okAction;
    private Action closeAction;

    public MessageDialog() {
        this.textBox.x = 16;
        // The box sits above the bottom edge with 16 px side margins, so on a 240-wide screen it
        // is 208 wide.
        this.textBox.y = GameCore.screenHeight - Widget.lineHeight - 43;
        this.textBox.width = GameCore.screenWidth - 32;
        this.textBox.inset = Widget.lineHeight + 2;
        this.textBox.visible = true;
        this.focus = this.textBox.selected;
    }

    public final void show(String prompt, Action okAction, int inputMode) {
        // Clearing the text and making new buttons each time carries nothing over from the
        // previous prompt.
        this.textBox.setText("");
        this.textBox.setMaxLength(32);
        this.textBox.setInputMode(inputMode);
        // The prompt is wrapped 40 px narrower than the screen so it fits inside the box drawn at
        // x 8, which is 16 narrower.
        this.lines = FontHolder.regular.wrap(prompt, GameCore.screenWidth - 40);
        this.okAction = okAction;
        this.closeAction = new ReturnAction2();
        this.leftButton = new Button("Đóng", this.closeAction);
        this.rightButton = new Button("OK", this.okAction);
    }

    public final void paintDialog(Graphics g) {
        GameCore.renderer.drawList(g, 8, GameCore.screenHeight - 77 - Widget.footerHeight, GameCore.screenWidth - 16, 69, this.lines);
        this.textBox.paint(g);
        super.paintDialog(g);
    }

    public final void onKey(int keyCode) {
        this.textBox.keyPressed(keyCode);
        super.onKey(keyCode);
    }

    public final void update() {
        this.textBox.update();
        super.update();
    }

    // the number typed, or null once `refusal` is shown for a text that is none
    final Integer typedNumber(String refusal) {
        try {
            return new Integer(Integer.parseInt(this.textBox.getText()));
        } catch (NumberFormatException e) {
            GameCore.showMessage(refusal);
            return null;
        }
    }
}
