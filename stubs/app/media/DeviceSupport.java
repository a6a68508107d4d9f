// Stands for the ads SDK's device support check; no device is supported unless a test says so.
package app.media;

public final class DeviceSupport {
    public static boolean supported;

    private DeviceSupport() {
    }

    public static boolean isSupported() {
        return supported;
    }
}
