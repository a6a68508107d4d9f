// Stands for the ads SDK's LoggerFactory: a provider built from the given providers.
package app.media;

public final class LoggerFactory extends StubProvider { public LoggerFactory(Object... args) { super(args); } }
