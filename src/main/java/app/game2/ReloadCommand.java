/*
 * Calls reload on the engine captured at construction when executed.
 */
package app.game2;

public final class ReloadCommand implements Task {
  private GameEngine owner;

  ReloadCommand(GameEngine owner) {
    this.owner = owner;
  }

  public final void execute() {
    this.owner.reload();
  }
}
