// Stands for the ads SDK's ChannelBuilderFactory: a provider built from the given providers.
package app.media;

public final class ChannelBuilderFactory extends StubProvider { public ChannelBuilderFactory(Object... args) { super(args); } }
