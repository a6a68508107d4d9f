package tasks;

// Stands for the ads SDK's queued failure report (what it reports is the SDK's).
public class FailureRunnable implements Runnable {
    public FailureRunnable(Object callback, adclient.AdFailure failure) {}

    @Override
    public void run() {}
}
