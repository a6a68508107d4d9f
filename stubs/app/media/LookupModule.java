// Stands for the ads SDK's lookup module.
package app.media;

public final class LookupModule extends StubProvider implements LookupFactory { public static final LookupModule INSTANCE = new LookupModule(); }
