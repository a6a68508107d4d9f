// Stands for the ads SDK's NetworkScheduler: a shared provider instance.
package app.media;

public final class NetworkScheduler extends StubProvider { public static final NetworkScheduler INSTANCE = new NetworkScheduler(); }
