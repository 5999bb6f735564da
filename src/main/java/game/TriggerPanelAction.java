/*
 * Closes the emoticon picker without submitting a selection.
 */
package game;

public final class TriggerPanelAction implements Action {
    private EmoticonPicker panel;

    TriggerPanelAction(EmoticonPicker panel) {
        this.panel = panel;
    }

    public final void perform() {
        this.panel.close();
    }
}
