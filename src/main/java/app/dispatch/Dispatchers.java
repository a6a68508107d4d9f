/*
 * Holds the one shared ThreadPoolDispatcher, created when this class is first initialized.
 */
package app.dispatch;

/**
 * The shared pool: one non-blocking thread per processor (at least two), up to 64 threads in all
 * (or one per processor where there are more), idle threads ending after a minute.
 */
public final class Dispatchers {
    /**
     * With eight processors this gives a core size of 8 and a maximum of 64; the long argument is
     * one minute in nanoseconds.
     */
    public static final ThreadPoolDispatcher pool = new ThreadPoolDispatcher(
            Math.max(2, Runtime.getRuntime().availableProcessors()),
            Math.max(64, Runtime.getRuntime().availableProcessors()),
            60_000_000_000L, "DefaultDispatcher");

    private Dispatchers() {
    }
}
