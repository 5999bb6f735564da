package app.game;

public final class GameAction implements Task {
  private Selector owner;

  GameAction(Selector owner) {
    this.owner = owner;
  }

  public final void run() {
    Selector.select(owner);
  }
}
