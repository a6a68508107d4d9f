// Stands for the ads SDK's ads internal state factory.
package app.media;

public final class AdsInternalStateFactory extends StubProvider { public AdsInternalStateFactory(Object... a) { super(a); } }
