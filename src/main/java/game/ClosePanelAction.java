/*
 * Submits the emoticon label at the picker's selected index to the server config, then closes the
 * picker.
 */
package game;

public final class ClosePanelAction implements Action {
    private EmoticonPicker panel;

    ClosePanelAction(EmoticonPicker panel) {
        this.panel = panel;
    }

    public final void perform() {
        ServerConfig.instance.submit(Labels.emoticons[EmoticonPicker.getSelected()]);
        this.panel.close();
    }
}
