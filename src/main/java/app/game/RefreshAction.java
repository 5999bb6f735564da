package app.game;

public final class RefreshAction implements Task {
  private GameContext form;

  RefreshAction(GameContext form) {
    this.form = form;
  }

  public final void run() {
    form.refresh();
  }
}
