// Stands for the ads SDK's secondary defaults.
package app.media;

public final class SecondaryDefaults extends StubProvider { public static final SecondaryDefaults INSTANCE = new SecondaryDefaults(); }
