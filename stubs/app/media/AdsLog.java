// Stand-in for the ads SDK's log.
package app.media;

import android.util.Log;

public class AdsLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
