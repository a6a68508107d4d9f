// Stands for the ads SDK's ExecutorModule: a shared provider instance.
package app.media;

public final class ExecutorModule extends StubProvider implements StatelessFactory { public static final ExecutorModule INSTANCE = new ExecutorModule(); }
