// Stands for the ads SDK's signal collection factory.
package app.media;

public final class SignalCollectionFactory extends StubProvider { public SignalCollectionFactory(Object... a) { super(a); } }
