// Stands for the ads SDK's BackgroundExecutors: a shared provider instance.
package app.media;

public final class BackgroundExecutors extends StubProvider implements ExecutorProvider { public static final BackgroundExecutors PROVIDER = new BackgroundExecutors(); }
