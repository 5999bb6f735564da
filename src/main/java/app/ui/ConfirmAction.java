package app.ui;

public final class ConfirmAction implements Task {
    
	private EmoticonPicker picker;

    ConfirmAction(final EmoticonPicker picker) {
    
        this.picker = picker;
    }

    public final void run() {
    
        final EmoticonPicker picker = this.picker;
        picker.content.run();
    }
}
