// Stands for the ads SDK's ads internal value factory.
package app.media;

public final class AdsInternalValueFactory extends StubProvider { public AdsInternalValueFactory(Object... a) { super(a); } }
