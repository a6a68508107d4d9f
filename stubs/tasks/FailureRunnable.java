// Stands for the ads SDK's queued failure report (what it reports is the SDK's).
package tasks;

public class FailureRunnable implements Runnable {
    public FailureRunnable(Object callback, adclient.AdFailure failure) {}

    @Override
    public void run() {}
}
