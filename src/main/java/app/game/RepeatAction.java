/*
 * Moves the target Selector forward one step at a time toward a position count of 3.
 */
package app.game;

public final class RepeatAction implements Action {
  private Selector target;

  RepeatAction(Selector target) {
    this.target = target;
  }

  public final void perform() {
    // The bound 3 - Selector.index is read again on every pass. If move changes index, the number
    // of steps changes too.
    for (int i = 0; i < 3 - Selector.index; ++i) {
      Selector.move(target, 1);
    }
  }
}
