// Stands for the ads SDK's failure log (android.util.Log).
package app.media;

import android.util.Log;

public final class Logs {
    public static void logFailure(int code, Throwable error, String where) { Log.e("Ads", where + " failed with code " + code, error); }
}
