// Stand-in for the billing client's shared results (codes as in BillingClient.BillingResponseCode).
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    public static final BillingResult INTERNAL_ERROR = of(BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult OK = of(BillingResponseCode.OK, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult ITEM_UNAVAILABLE = of(BillingResponseCode.ITEM_UNAVAILABLE, "Item is unavailable for purchase.");

    public static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
