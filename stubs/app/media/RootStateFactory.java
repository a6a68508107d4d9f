// Stands for the ads SDK's root state factory.
package app.media;

public final class RootStateFactory extends StubProvider { public static final RootStateFactory INSTANCE = new RootStateFactory(); }
