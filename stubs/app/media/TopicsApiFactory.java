// Stands for the ads SDK's TopicsApiFactory: a provider built from the given providers.
package app.media;

public final class TopicsApiFactory extends StubProvider { public TopicsApiFactory(Object... args) { super(args); } }
