// Stands for the ads SDK's background executor module.
package app.media;

public final class BackgroundExecutorModule extends StubProvider implements SharedFactory { public static final BackgroundExecutorModule INSTANCE = new BackgroundExecutorModule(); }
