// Stands for the ads SDK's primary listener factory.
package app.media;

public final class PrimaryListenerFactory extends StubProvider { public static final PrimaryListenerFactory INSTANCE = new PrimaryListenerFactory(); }
