// Stand-in for the billing client's telemetry record: why (reason) which operation failed, and with
// what result.
package billing;

public final class BillingLogRecord {
    public static String failure(int reason, int operation, BillingResult result) {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
