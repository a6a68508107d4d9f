// Stands for the ads SDK's primary defaults.
package app.media;

public final class PrimaryDefaults extends StubProvider { public static final PrimaryDefaults INSTANCE = new PrimaryDefaults(); }
