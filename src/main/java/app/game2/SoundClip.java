package app.game2;

// The type of a field that only the registry (Static) declares.
public final class SoundClip {
}
