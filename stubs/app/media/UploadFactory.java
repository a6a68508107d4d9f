// Stands for the ads SDK's UploadFactory: a provider built from the given providers.
package app.media;

public final class UploadFactory extends StubProvider { public UploadFactory(Object... args) { super(args); } }
