// Stands for the ads SDK's DataFactory: a provider built from the given providers.
package app.media;

public final class DataFactory extends StubProvider { public DataFactory(Object... args) { super(args); } }
