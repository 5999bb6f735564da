/*
 * Asks the owning Selector to refresh itself.
 */
package app.game;

public final class ForwardAction implements Action {
  private Selector owner;

  ForwardAction(Selector owner) {
    this.owner = owner;
  }

  public final void perform() {
    owner.refresh();
  }
}
