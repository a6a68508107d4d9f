// Stands for the ads SDK's extra listener factory.
package app.media;

public final class ExtraListenerFactory extends StubProvider { public static final ExtraListenerFactory INSTANCE = new ExtraListenerFactory(); }
