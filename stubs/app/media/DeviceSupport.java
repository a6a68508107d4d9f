package app.media;

// Stands for the ads SDK's device telemetry (not sent anywhere here).
public class DeviceSupport {
    public void report(Object event) {}
}
