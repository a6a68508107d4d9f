package app.media;

// Stands for the player's state callback.
public interface PlayerCallback {
    void onStateChanged(boolean state);
}
