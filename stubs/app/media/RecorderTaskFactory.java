// Stands for the ads SDK's RecorderTaskFactory: a provider built from the given providers.
package app.media;

public final class RecorderTaskFactory extends StubProvider { public RecorderTaskFactory(Object... args) { super(args); } }
