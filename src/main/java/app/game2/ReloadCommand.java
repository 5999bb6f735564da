package app.game2;

public final class ReloadCommand implements Action {
  private GameEngine owner;

  ReloadCommand(GameEngine owner) {
    this.owner = owner;
  }

  public final void execute() {
    this.owner.reload();
  }
}
