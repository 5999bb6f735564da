/*
 * An action that does nothing when performed.
 */
package game;

public final class NoOpAction implements Action {
    NoOpAction(ServerConfig config) {
    }

    public final void perform() {
    }
}
