/*
 * Turns first mode off, moves focus from both mode buttons to the selected button, adopts its key,
 * then refreshes so the context shows the change.
 */
package app.game;

public final class SelectSecondModeAction implements Action {
    private GameContext context;
    SelectSecondModeAction(GameContext context) { this.context = context; }

    public final void perform() {
        context.firstMode = false;
        context.firstModeButton.focused = false;
        context.secondModeButton.focused = false;
        context.selectedButton.focused = true;
        context.selectedKey = context.selectedButton.key;
        context.refresh();
    }
}
