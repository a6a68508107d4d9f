// Stands for the ads SDK's nonce defaults.
package app.media;

public final class NonceDefaults extends StubProvider { public static final NonceDefaults INSTANCE = new NonceDefaults(); }
