// Stand-in for the billing client's helper: the response code and debug message of a service
// bundle (a missing bundle is an error, 6), and its log calls.
package billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingHelper {
    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle == null ? BillingResponseCode.ERROR : bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
