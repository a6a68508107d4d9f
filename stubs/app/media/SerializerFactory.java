// Stands for the ads SDK's SerializerFactory: a provider built from the given providers.
package app.media;

public final class SerializerFactory extends StubProvider { public SerializerFactory(Object... args) { super(args); } }
