// Stands for the ads SDK's ListenerSet value (what it holds is the SDK's).
package app.media;

public final class ListenerSet { public ListenerSet(Object... parts) {} }
