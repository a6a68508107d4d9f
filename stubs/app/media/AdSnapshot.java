// Stands for the ads SDK's AdSnapshot value (what it holds is the SDK's).
package app.media;

public final class AdSnapshot { public AdSnapshot(Object... parts) {} }
