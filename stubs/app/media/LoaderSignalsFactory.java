// Stands for the ads SDK's LoaderSignalsFactory: a shared provider instance.
package app.media;

public final class LoaderSignalsFactory extends StubProvider { public static final LoaderSignalsFactory INSTANCE = new LoaderSignalsFactory(); }
