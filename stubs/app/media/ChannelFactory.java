// Stands for the ads SDK's ChannelFactory: a provider built from the given providers.
package app.media;

public final class ChannelFactory extends StubProvider { public ChannelFactory(Object... args) { super(args); } }
