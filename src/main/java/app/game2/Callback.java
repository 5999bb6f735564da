package app.game2;

// Receives the text sent from the chat input.
public interface Callback {
    void onSubmit(String text);
}
