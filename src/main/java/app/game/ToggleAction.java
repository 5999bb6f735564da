/*
 * Moves the Selector by +1 when the static index is 0, and by -1 otherwise, which toggles between
 * two positions.
 */
package app.game;

public final class ToggleAction implements Action {
  private Selector target;

  ToggleAction(Selector target) {
    this.target = target;
  }

  public final void perform() {
    if (Selector.index == 0) {
      Selector.move(target, 1);
    } else {
      Selector.move(target, -1);
    }
  }
}
