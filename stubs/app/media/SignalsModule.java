// Stands for the ads SDK's SignalsModule: a shared provider instance.
package app.media;

public final class SignalsModule extends StubProvider { public static final SignalsModule INSTANCE = new SignalsModule(); }
