// Stands for the ads SDK's HeaderSource: a provider built from the given providers.
package app.media;

public final class HeaderSource extends StubProvider { public HeaderSource(Object... args) { super(args); } }
