// Stands for the ads SDK's RewardedRendererProvider: a provider built from the given providers.
package app.media;

public final class RewardedRendererProvider extends StubProvider { public RewardedRendererProvider(Object... args) { super(args); } }
