/*
 * Retries billing setup from a timer. run executes on the timer's thread and posts setupBilling to
 * the activity's UI thread, so setup is invoked there rather than on the timer thread.
 */
package app.playlist;

import com.soltarix.szvu.MainActivity;

import java.util.TimerTask;

/**
 * Sets up the billing connection again; Timer runs it on its own thread.
 */
public class BillingRetryTask extends TimerTask {
    public final MainActivity activity;

    public BillingRetryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setupBilling();
            }
        });
    }
}
