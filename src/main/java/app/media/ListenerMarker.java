package app.media;

public interface ListenerMarker extends Provider {
}
