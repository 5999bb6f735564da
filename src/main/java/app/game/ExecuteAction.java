package app.game;

public final class ExecuteAction implements Task {
  private EmoticonPanel owner;

  ExecuteAction(EmoticonPanel owner) {
    this.owner = owner;
  }

  public final void run() {
    owner.action.run();
  }
}
