package app.game;

// The table screen where the player arranges the hand (Binh): two picked cards swap places.
public final class ArrangeScreen extends BaseScreen {
    public static ArrangeScreen instance;
    // the hand's order as last sent, null once it changed
    public Object cachedOrder;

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
