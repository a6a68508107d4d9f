// Stand-in for the billing client's shared results (codes as in BillingClient.BillingResponseCode).
package billing;

public final class v_2 {
    public static final BillingResult j = a(6, "An internal error occurred.");
    public static final BillingResult k = a(0, "");
    public static final BillingResult l = a(-1, "Service connection is disconnected.");
    public static final BillingResult r = a(4, "Item is unavailable for purchase.");

    public static BillingResult a(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
