// Stands for the player's state callback.
package app.media;

public interface PlayerCallback {
    void onStateChanged(boolean state);
}
