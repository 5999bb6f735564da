package app.game;

// A form of labelled text inputs over a target, with its menu and the action run when it closes.
public final class InputForm {
    public Object target;
    private Action onClose;
    private TextInput[] inputs;
    private String[] labels;
    private Panel menu;

    static Action getOnClose(InputForm form) {
        return form.onClose;
    }

    static void setInputs(InputForm form, TextInput[] inputs) {
        form.inputs = inputs;
    }

    static void setLabels(InputForm form, String[] labels) {
        form.labels = labels;
    }

    static void setMenu(InputForm form, Panel menu) {
        form.menu = menu;
    }
}
