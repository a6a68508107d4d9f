// Stands for the ads SDK's LoaderSet: a provider built from the given providers.
package app.media;

public final class LoaderSet extends StubProvider { public LoaderSet(Object... args) { super(args); } }
