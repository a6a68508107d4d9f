/*
 * Listener event that keeps a reference to an owning player object and casts each delivered
 * listener to PlayerListener, so a listener of another type raises ClassCastException.
 */
package app.media;

public final class EventHandler implements ListenerEvent {

    public final com.google.android.gms.internal.ads.MediaPlayer owner;

    public EventHandler(com.google.android.gms.internal.ads.MediaPlayer owner, int i) {
        if (i != 1) {
            this.owner = owner;
        } else {
            this.owner = owner;
        }
    }

    @Override
    public void onEvent(Object listener, EventFlags flags) {
        PlayerListener playerListener = (PlayerListener) listener;
    }
}
