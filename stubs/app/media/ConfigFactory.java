// Stands for the ads SDK's ConfigFactory: a shared provider instance.
package app.media;

public final class ConfigFactory extends StubProvider { public static final ConfigFactory INSTANCE = new ConfigFactory(); public ConfigFactory(Object... args) { super(args); } }
