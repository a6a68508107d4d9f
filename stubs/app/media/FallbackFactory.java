// Stands for the ads SDK's FallbackFactory: a shared provider instance.
package app.media;

public final class FallbackFactory extends StubProvider { public static final FallbackFactory INSTANCE = new FallbackFactory(); public FallbackFactory(Object... args) { super(args); } }
