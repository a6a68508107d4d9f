// Stands for the ads SDK's shared state factory.
package app.media;

public final class SharedStateFactory extends StubProvider { public static final SharedStateFactory INSTANCE = new SharedStateFactory(); }
