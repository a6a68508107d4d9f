// Stand-in for the billing client's telemetry logger; with no Play Store to send them to, records go
// to the log.
package billing;

public class BillingLogger {
    public void log(String record) {
        BillingHelper.logVerbose("BillingLogger", record);
    }
}
