// Stands for the ads SDK's generated factories: a Provider built from its arguments; what it builds is the SDK's.
package app.media;

public class StubProvider implements Provider {
    public final Object[] args;

    public StubProvider(Object... args) { this.args = args; }

    @Override
    public Object get() { return null; }
}
