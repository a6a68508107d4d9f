// Stands for the ads SDK's consent defaults.
package app.media;

public final class ConsentDefaults extends StubProvider { public static final ConsentDefaults INSTANCE = new ConsentDefaults(); }
