/*
 * Queues pending entries of value 1 on the owning engine, bounded by three minus the engine's
 * pending count.
 */
package app.game2;

public final class ClickRepeatCommand implements Task {
  private GameEngine owner;

  ClickRepeatCommand(GameEngine owner) {
    this.owner = owner;
  }

  public final void execute() {
    // The bound 3 - pendingCount is re-read on every pass, so it moves if addPending changes that
    // count.
    for (int i = 0; i < 3 - GameEngine.pendingCount; ++i) {
      GameEngine.addPending(this.owner, 1);
    }

  }
}
