// Stands for the ads SDK's first party loader factory.
package app.media;

public final class FirstPartyLoaderFactory extends StubProvider { public FirstPartyLoaderFactory(Object... a) { super(a); } }
