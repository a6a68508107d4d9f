// Stands for the ads SDK's PageModule: a shared provider instance.
package app.media;

public final class PageModule extends StubProvider { public static final PageModule INSTANCE = new PageModule(); }
