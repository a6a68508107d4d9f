// Stands for the ads SDK's TimeFactory: a shared provider instance.
package app.media;

public final class TimeFactory extends StubProvider { public static final TimeFactory INSTANCE = new TimeFactory(); }
