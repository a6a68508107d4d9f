// Stand-in for the billing client's telemetry logger; with no Play Store to send them to, records go
// to the log.
package androidx.fragment.app;

public class a0_2 {
    public void j(String record) {
        m4.q_2.d("BillingLogger", record);
    }
}
