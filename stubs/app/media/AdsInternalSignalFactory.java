// Stands for the ads SDK's ads internal signal factory.
package app.media;

public final class AdsInternalSignalFactory extends StubProvider { public AdsInternalSignalFactory(Object... a) { super(a); } }
