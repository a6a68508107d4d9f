// Stands for the ads SDK's DefaultFactoryModule: a shared provider instance.
package app.media;

public final class DefaultFactoryModule extends StubProvider { public static final DefaultFactoryModule INSTANCE = new DefaultFactoryModule(); }
