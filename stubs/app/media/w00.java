// Stand-in for the ads SDK's log.
package app.media;

import android.util.Log;

public class w00 {
    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
