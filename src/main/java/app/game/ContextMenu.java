package app.game;

// A menu of two choices over a target, which runs the one chosen.
public final class ContextMenu {
    public Target target;

    public interface Target {
        void runPrimary();

        void runSecondary();
    }
}
