package app.game;

public final class RepeatAction implements Task {
  private Selector target;

  RepeatAction(Selector target) {
    this.target = target;
  }

  public final void run() {
    for (int i = 0; i < 3 - Selector.index; ++i) {
      Selector.move(target, 1);
    }
  }
}
