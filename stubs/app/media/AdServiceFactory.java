// Stands for the ads SDK's ad service factory.
package app.media;

public final class AdServiceFactory extends StubProvider { public AdServiceFactory(Object... a) { super(a); } }
