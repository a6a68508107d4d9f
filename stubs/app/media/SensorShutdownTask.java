// Stands for the ads SDK's task run on the sensor thread when tracking stops.
package app.media;

public final class SensorShutdownTask implements Runnable {
    @Override
    public void run() {
    }
}
