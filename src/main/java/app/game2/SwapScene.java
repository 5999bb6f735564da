package app.game2;

import java.util.Vector;

// The Binh arrangement: the 13 cards in a row, two of them chosen are swapped (SwapSelectedAction).
public final class SwapScene extends BaseScene {
    public static SwapScene instance;
    public Vector sprites = new Vector();
    public Sprite selection;

    public static void cinitclone() {
    }

    public final int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < this.sprites.size(); ++i) {
            if (((Sprite) this.sprites.elementAt(i)).selected) {
                ++count;
            }
        }
        return count;
    }
}
