// Stands for the ads SDK's loader binding factory.
package app.media;

public final class LoaderBindingFactory extends StubProvider { public LoaderBindingFactory(Object... a) { super(a); } }
