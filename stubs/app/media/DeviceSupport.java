// Stands for the ads SDK's device support check and telemetry (not sent anywhere here); no device
// is supported unless a test says so.
package app.media;

public class DeviceSupport {
    public static boolean supported;

    public static boolean isSupported() {
        return supported;
    }

    public void report(Object event) {}
}
