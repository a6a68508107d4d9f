// Stands for the ads SDK's instance providers under another name; they are InstanceProviders.
package app.media;

public final class NoOpHolderHelper {
    public static <T> T of(Object instance) { return InstanceProviders.of(instance); }

    public static <T> T ofNullable(Object instance) { return InstanceProviders.ofNullable(instance); }
}
