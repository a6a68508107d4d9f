// Stands for the ads SDK's signals defaults.
package app.media;

public final class SignalsDefaults extends StubProvider { public static final SignalsDefaults INSTANCE = new SignalsDefaults(); }
