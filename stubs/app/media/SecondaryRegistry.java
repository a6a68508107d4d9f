// Stands for the ads SDK's SecondaryRegistry value (what it holds is the SDK's).
package app.media;

public final class SecondaryRegistry { public SecondaryRegistry(Object... parts) {} }
