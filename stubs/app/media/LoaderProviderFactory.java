// Stands for the ads SDK's loader provider factory.
package app.media;

public final class LoaderProviderFactory extends StubProvider { public LoaderProviderFactory(Object... a) { super(a); } }
