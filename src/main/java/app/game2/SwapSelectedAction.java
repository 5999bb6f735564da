/*
 * When the SwapScene reports exactly two selected sprites, finds the first two sprites whose
 * selected flag is set. It exchanges their places in the sprites vector, gives each sprite the
 * other's current position as its target, and clears the scene's selection. With any other count
 * it does nothing.
 */
package app.game2;

public final class SwapSelectedAction implements Task {
    private SwapScene screen;

    SwapSelectedAction(SwapScene screen) {
        this.screen = screen;
    }

    // Swaps the two selected sprites and sends each one towards the other's position
    public final void execute() {
        SwapScene current;
		if ((current = this.screen).getSelectedCount() == 2) {
            int first = -1;
            int second = -1;
            for (int index = 0; index < current.sprites.size(); index++) {
                Sprite candidate;
				if ((candidate = (Sprite)current.sprites.elementAt(index)).selected) {
                    // The first selected index is remembered, and the loop stops at the second.
                    // For example, flags at 1 and 4 give first 1 and second 4, so slot 1 then
                    // holds the sprite from slot 4.
                    if (first != -1) {
						second = index;
						break;
                    }
					first = index;
				}
			}
            Sprite firstSprite = (Sprite)current.sprites.elementAt(first);
            Sprite secondSprite = (Sprite)current.sprites.elementAt(second);
            current.sprites.setElementAt(firstSprite, second);
            current.sprites.setElementAt(secondSprite, first);
            firstSprite.targetX = secondSprite.x;
            firstSprite.targetY = secondSprite.y;
            secondSprite.targetX = firstSprite.x;
            secondSprite.targetY = firstSprite.y;
			current.selection = null;
			return;
        }
	}
}
