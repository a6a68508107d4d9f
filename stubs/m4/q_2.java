// Stand-in for the billing client's helper: the response code and debug message of a service
// bundle (a missing bundle is an error, 6), and its log calls.
package m4;

import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    // Read, and not used, by BillingResult.toString.
    public static int a;

    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
