// Stands for the ads SDK's context store factory.
package app.media;

public final class ContextStoreFactory extends StubProvider { public ContextStoreFactory(Object... a) { super(a); } }
