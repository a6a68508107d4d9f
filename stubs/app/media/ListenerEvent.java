// Stands for the player's listener-set event (a no-op unless overridden).
package app.media;

public interface ListenerEvent {
    default void onEvent(Object listener, EventFlags flags) {}
}
