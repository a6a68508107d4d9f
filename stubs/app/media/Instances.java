// Stands for the ads SDK's instance providers; they are InstanceProvider's.
package app.media;

public final class Instances {
    public static <T> T of(Object instance) { return InstanceProvider.of(instance); }

    public static <T> T ofNullable(Object instance) { return InstanceProvider.ofNullable(instance); }
}
