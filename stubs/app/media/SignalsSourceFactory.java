// Stands for the ads SDK's signals source factory.
package app.media;

public final class SignalsSourceFactory extends StubProvider { public static final SignalsSourceFactory INSTANCE = new SignalsSourceFactory(); }
