package app.game;

// Receives the text sent from the chat input.
public interface Listener {
    void send(String text);
}
