// Stands for the ads SDK's ThirdPartyRendererFactory: a provider built from the given providers.
package app.media;

public final class ThirdPartyRendererFactory extends StubProvider { public ThirdPartyRendererFactory(Object... args) { super(args); } }
