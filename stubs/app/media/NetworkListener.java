// Stands for the ads SDK's NetworkListener value (what it holds is the SDK's).
package app.media;

public final class NetworkListener { public NetworkListener(Object... parts) {} }
