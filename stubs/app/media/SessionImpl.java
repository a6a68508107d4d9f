// Stands for the ads SDK's SessionImpl value (what it holds is the SDK's).
package app.media;

public final class SessionImpl extends Session { public SessionImpl(Object... parts) { super(null, null, 0, null, null); } }
