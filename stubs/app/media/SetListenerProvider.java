// Stands for the ads SDK's set listener provider.
package app.media;

public final class SetListenerProvider extends StubProvider { public SetListenerProvider(Object... a) { super(a); } }
