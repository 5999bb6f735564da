/*
 * Text-entry dialog that draws a wrapped prompt in a box above a single focused input field, with
 * Close and OK soft commands. setup must run before each showing, because it clears the field,
 * re-wraps the prompt and sets the OK action. Painting, key presses and updates go to the field
 * first and then to the base widget.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class DialogScreen extends Widget {
    
	public Record input;
    private String[] lines;
    private Action okAction;
    private Action closeAction;

    public DialogScreen() {
    
		this.input = new Record();
        final Record input = this.input;
        input.x = 16;
        // Places the field 43 pixels plus one line height above the bottom, 16 pixels in from each
        // side; for example, a 320-high screen with 15-pixel lines puts it at y 262.
        input.y = Game.screenHeight - 43 - ImageCache.lineHeight;
        input.width = Game.screenWidth - 32;
        input.height = 2 + ImageCache.lineHeight;
        this.input.focused = true;
        // The center soft key edits the field.
        this.centerCommand = this.input.editCommand;
    }

    public final void setup(final String s, final Action okAction, final int c) {
    
        this.input.setText("");
        // Caps input at 32 characters; c selects the input type, for example 1 for transfers and 3
        // for account names.
        this.input.setMaxLength(32);
        this.input.setInputType(c);
        // Wraps the prompt 40 pixels narrower than the screen so it fits inside the text box drawn
        // 8 pixels in from each edge.
        this.lines = Fonts.normal.wrap(s, Game.screenWidth - 40);
        this.okAction = okAction;
        this.closeAction = new CloseDialogAction(this);
        this.leftCommand = new MenuItem("\u0110\u00f3ng", this.closeAction);
        this.rightCommand = new MenuItem("OK", this.okAction);
    }

    public final void paint(final Graphics graphics) {
    
        Game.painter.drawTextBox(graphics, 8, Game.screenHeight - 77 - ImageCache.barHeight, Game.screenWidth - 16, 69, this.lines);
        this.input.paint(graphics);
        super.paint(graphics);
    }

    public final void keyPressed(final int n) {
    
		this.input.keyPressed(n);
        super.keyPressed(n);
    }

    public final void update() {
    
		this.input.update();
        super.update();
    }

    // the number typed, or null once `refusal` is shown for a text that is none
    final Integer typedNumber(final String refusal) {
        // Any text Integer.parseInt rejects, including an empty field, produces the refusal
        // message and null, so callers must check for null.
        try {
            return new Integer(Integer.parseInt(this.input.getText()));
        } catch (NumberFormatException e) {
            Game.showMessage(refusal);
            return null;
        }
    }
}
