package app.game2;

public final class ClearPanelAction implements Task {

    private Panel panel;

    ClearPanelAction(Panel panel) {
        this.panel = panel;
    }

    public void execute() {
        Panel.getList(this.panel).clear();
        Panel.setFields(panel, (TextField[]) null);
        Panel.setLabels(panel, (String[]) null);
        this.panel.content = null;
        Panel.setScreen(panel, (Screen2) null);
    }

}
