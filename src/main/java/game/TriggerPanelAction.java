package game;

public final class TriggerPanelAction implements Task {
    private EmoticonPicker panel;

    TriggerPanelAction(EmoticonPicker panel) {
        this.panel = panel;
    }

    public final void perform() {
        this.panel.parent.close();
    }
}
