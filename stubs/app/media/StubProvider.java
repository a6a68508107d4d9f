// Stands for the ads SDK's generated factories: a Provider built from its arguments; what it builds is the SDK's.
package app.media;

public class StubProvider implements ResultHandle {
    public final Object[] args;

    public StubProvider(Object... args) { this.args = args; }

    /** A provider built from the arguments, typed as the caller needs (the SDK's static provider helpers). */
    @SuppressWarnings("unchecked")
    public static <T> T of(Object... args) { return (T) new StubProvider(args); }

    @Override
    public Object get() { return null; }
}
