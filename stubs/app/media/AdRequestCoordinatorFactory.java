// Stands for the ads SDK's ad request coordinator factory.
package app.media;

public final class AdRequestCoordinatorFactory extends StubProvider { public AdRequestCoordinatorFactory(Object... a) { super(a); } }
