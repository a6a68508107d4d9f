// Stands for the ads SDK's secondary listener factory.
package app.media;

public final class SecondaryListenerFactory extends StubProvider { public static final SecondaryListenerFactory INSTANCE = new SecondaryListenerFactory(); }
