// Stands for the ads SDK's WebViewFactory: a provider built from the given providers.
package app.media;

public final class WebViewFactory extends StubProvider { public WebViewFactory(Object... args) { super(args); } }
