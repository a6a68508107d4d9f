// Stands for the ads SDK's NetworkConfig: a shared provider instance.
package app.media;

public final class NetworkConfig extends StubProvider { public static final NetworkConfig INSTANCE = new NetworkConfig(); }
