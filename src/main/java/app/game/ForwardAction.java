package app.game;

public final class ForwardAction implements Task {
  private Selector owner;

  ForwardAction(Selector owner) {
    this.owner = owner;
  }

  public final void run() {
    owner.refresh();
  }
}
