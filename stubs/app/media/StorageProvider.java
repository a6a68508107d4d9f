// Stands for the ads SDK's StorageProvider: a provider built from the given providers.
package app.media;

public final class StorageProvider extends StubProvider { public StorageProvider(Object... args) { super(args); } }
