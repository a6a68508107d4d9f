// Stands for the ads SDK's UploaderFactory: a provider built from the given providers.
package app.media;

public final class UploaderFactory extends StubProvider { public UploaderFactory(Object... args) { super(args); } }
