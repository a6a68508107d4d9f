// Stands for the ads SDK's network task runners.
package app.media;

public final class NetworkTaskRunners extends StubProvider { public static final NetworkTaskRunners INSTANCE = new NetworkTaskRunners(); }
