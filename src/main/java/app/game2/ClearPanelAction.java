/*
 * Task that empties the given panel's list and sets its fields, labels, content and screen to
 * null.
 */
package app.game2;

public final class ClearPanelAction implements Task {

    private Panel panel;

    ClearPanelAction(Panel panel) {
        this.panel = panel;
    }

    public void execute() {
        Panel.getList(this.panel).clear();
        Panel.setFields(panel, null);
        Panel.setLabels(panel, null);
        this.panel.content = null;
        Panel.setScreen(panel, null);
    }

}
