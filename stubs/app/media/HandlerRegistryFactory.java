// Stands for the ads SDK's handler registry factory.
package app.media;

public final class HandlerRegistryFactory extends StubProvider { public HandlerRegistryFactory(Object... a) { super(a); } }
