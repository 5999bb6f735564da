package app.ui;

public final class ClassPickAction implements Task {
    
	private EmoticonPicker picker;

    ClassPickAction(final EmoticonPicker picker) {
    
		this.picker = picker;
    }

    public final void run() {
    
		ServerConfig.instance.select(Strings.classNames[EmoticonPicker.getSelected()]);
        final EmoticonPicker picker = this.picker;
        picker.content.run();
    }
}
