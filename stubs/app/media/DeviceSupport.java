// Stands for the ads SDK's device telemetry (not sent anywhere here).
package app.media;

public class DeviceSupport {
    public void report(Object event) {}
}
