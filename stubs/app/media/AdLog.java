// Stands for the ads SDK's logger (android.util.Log).
package app.media;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable error) { Log.e("Ads", message, error); }

    public static void error(String message, Throwable error) { logError(message, error); }

    public static void logWarning(String message) { Log.w("Ads", message); }

    public static void logWarning(String message, Throwable error) { Log.w("Ads", message, error); }

    public static void debug(String message) { Log.d("Ads", message); }
}
