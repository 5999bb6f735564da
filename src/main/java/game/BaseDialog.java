package game;

// A dialog whose one button sits on the centre key; it stays open while a button runs, and the button closes it.
public class BaseDialog extends Dialog {
    public Button centerButton;

    public void update() {
        this.thirdButton = this.centerButton;
        super.update();
    }

    void answer(Button button) {
        Metrics.run(button);
    }
}
