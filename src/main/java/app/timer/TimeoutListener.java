/*
 * Callback with one no-argument method, so a lambda can implement it.
 */
package app.timer;

/**
 * Told by {@link TimeoutThread} when its time runs out.
 */
public interface TimeoutListener {
    void onTimeout();
}
