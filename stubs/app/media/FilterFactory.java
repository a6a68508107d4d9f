// Stands for the ads SDK's FilterFactory: a shared provider instance.
package app.media;

public final class FilterFactory extends StubProvider { public static final FilterFactory INSTANCE = new FilterFactory(); }
