// Stands for the ads SDK's first party renderer wrapper factory.
package app.media;

public final class FirstPartyRendererWrapperFactory extends StubProvider { public FirstPartyRendererWrapperFactory(Object... a) { super(a); } }
