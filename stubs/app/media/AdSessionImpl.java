// Stands for the ads SDK's AdSessionImpl value (what it holds is the SDK's).
package app.media;

public final class AdSessionImpl implements AdSession { public AdSessionImpl(Object... parts) {} }
