package game;

// A dialog whose one button sits on the centre key.
public class BaseDialog extends Dialog {
    public Button centerButton;

    public void update() {
        this.thirdButton = this.centerButton;
        super.update();
    }
}
