/*
 * Passes its owning Selector to the static Selector.select.
 */
package app.game;

public final class GameAction implements Action {
  private Selector owner;

  GameAction(Selector owner) {
    this.owner = owner;
  }

  public final void perform() {
    Selector.select(owner);
  }
}
