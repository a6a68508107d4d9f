// Stands for the ads SDK's JsProvider: a provider built from the given providers.
package app.media;

public final class JsProvider extends StubProvider { public JsProvider(Object... args) { super(args); } }
