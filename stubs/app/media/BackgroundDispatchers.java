// Stands for the ads SDK's background dispatchers.
package app.media;

public final class BackgroundDispatchers extends StubProvider implements Dispatcher { public static final BackgroundDispatchers INSTANCE = new BackgroundDispatchers(); }
