// Stands for the ads SDK's provider and future helpers.
package app.media;

public final class Tasks {
    @SuppressWarnings("unchecked")
    public static <T> T wrap(Object provider) { return (T) provider; }

    /** A provider that asks the given provider once and then keeps answering with that value. */
    @SuppressWarnings("unchecked")
    public static <T> T memoize(Object provider) {
        Provider source = (Provider) provider;
        Object[] value = new Object[1];
        return (T) (ResultHandle) () -> {
            synchronized (value) { return value[0] != null ? value[0] : (value[0] = source.get()); }
        };
    }

    public static <T> T cached(Object provider) { return memoize(provider); }

    public static FutureUtils immediateResult(Object value) { return SignalFutures.immediate(value); }
}
