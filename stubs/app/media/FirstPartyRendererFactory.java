// Stands for the ads SDK's first party renderer factory.
package app.media;

public final class FirstPartyRendererFactory extends StubProvider { public FirstPartyRendererFactory(Object... a) { super(a); } }
