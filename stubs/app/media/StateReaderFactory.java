// Stands for the ads SDK's state reader factory.
package app.media;

public final class StateReaderFactory extends StubProvider { public StateReaderFactory(Object... a) { super(a); } }
