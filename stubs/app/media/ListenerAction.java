// Stands for the player's listener-set event: one action applied to a listener.
package app.media;

public interface ListenerAction {
    void invoke(Object listener);
}
