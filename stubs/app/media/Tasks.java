// Stands for the ads SDK's provider and future helpers.
package app.media;

public final class Tasks {
    @SuppressWarnings("unchecked")
    public static <T> T wrap(Object provider) { return (T) provider; }

    public static FutureUtils immediateResult(Object value) { return SignalFutures.immediate(value); }
}
