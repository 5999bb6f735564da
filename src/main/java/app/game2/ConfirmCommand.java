/*
 * Runs the engine's static confirm step for the engine captured at construction.
 */
package app.game2;

public final class ConfirmCommand implements Task {
  private GameEngine owner;

  ConfirmCommand(GameEngine owner) {
    this.owner = owner;
  }

  public final void execute() {
    GameEngine.confirm(this.owner);
  }
}
