package app.game;

public final class DonateInputAction implements Task {

  DonateInputAction(MenuScreen panel) {}

  public final void run() {
    int amount = Integer.parseInt(GameCore.messageDialog.input.getText());
    String message =
        new StringBuffer()
            .append("Bạn có chắc muốn góp ")
            .append(amount)
            .append(" xu không?")
            .toString();
  
    GameCore.confirm(
        message, new DonateAction(this, amount), new CancelAction(this));
  }
}
