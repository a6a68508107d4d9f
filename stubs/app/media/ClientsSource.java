// Stands for the ads SDK's ClientsSource: a provider built from the given providers.
package app.media;

public final class ClientsSource extends StubProvider { public ClientsSource(Object... args) { super(args); } }
