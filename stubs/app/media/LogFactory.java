// Stands for the ads SDK's LogFactory: a provider built from the given providers.
package app.media;

public final class LogFactory extends StubProvider { public LogFactory(Object... args) { super(args); } }
