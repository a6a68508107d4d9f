// Stands for the ads SDK's state writer factory.
package app.media;

public final class StateWriterFactory extends StubProvider { public StateWriterFactory(Object... a) { super(a); } }
