// Stand-in for the billing client's telemetry record: why (reason) which operation failed, and with
// what result.
package e;

import billing.BillingResult;

public final class i_2 {
    public static String c(int reason, int operation, BillingResult result) {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
