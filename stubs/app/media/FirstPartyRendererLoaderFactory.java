// Stands for the ads SDK's first party renderer loader factory.
package app.media;

public final class FirstPartyRendererLoaderFactory extends StubProvider { public FirstPartyRendererLoaderFactory(Object... a) { super(a); } }
