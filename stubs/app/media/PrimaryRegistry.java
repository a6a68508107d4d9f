// Stands for the ads SDK's PrimaryRegistry value (what it holds is the SDK's).
package app.media;

public final class PrimaryRegistry { public PrimaryRegistry(Object... parts) {} }
