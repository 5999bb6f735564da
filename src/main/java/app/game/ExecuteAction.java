/*
 * Closes the owning emoticon panel without sending anything.
 */
package app.game;

public final class ExecuteAction implements Action {
  private EmoticonPanel owner;

  ExecuteAction(EmoticonPanel owner) {
    this.owner = owner;
  }

  public final void perform() {
    owner.close();
  }
}
