// Stands for the ads SDK's scoped state factory.
package app.media;

public final class ScopedStateFactory extends StubProvider { public ScopedStateFactory(Object... a) { super(a); } }
