package game;

// Receives the text sent from the chat input.
public interface Listener {
    void onSubmit(String text);
}
