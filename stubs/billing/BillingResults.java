// Stand-in for the billing client's shared results (codes as in BillingClient.BillingResponseCode).
package billing;

public final class BillingResults {
    public static final BillingResult INTERNAL_ERROR = of(6, "An internal error occurred.");
    public static final BillingResult OK = of(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult ITEM_UNAVAILABLE = of(4, "Item is unavailable for purchase.");

    public static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
