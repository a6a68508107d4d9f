// Stands for the ads SDK's TopicsApiWrapper: a provider built from the given providers.
package app.media;

public final class TopicsApiWrapper extends StubProvider { public TopicsApiWrapper(Object... args) { super(args); } }
