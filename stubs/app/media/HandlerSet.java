// Stands for the ads SDK's HandlerSet value (what it holds is the SDK's).
package app.media;

public final class HandlerSet { public HandlerSet(Object... parts) {} }
