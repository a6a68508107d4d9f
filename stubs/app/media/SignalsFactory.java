// Stands for the ads SDK's SignalsFactory: a shared provider instance.
package app.media;

public final class SignalsFactory extends StubProvider { public static final SignalsFactory INSTANCE = new SignalsFactory(); }
