package app.media;

// Stands for the player's listener-set event (a no-op unless overridden).
public interface ListenerEvent {
    default void onEvent(Object listener, EventFlags flags) {}
}
