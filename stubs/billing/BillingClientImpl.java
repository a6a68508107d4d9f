// Stand-in for the billing client's internals (BillingClientImpl): its library version, context,
// telemetry logger, billing service (unpaid unless a test sets its own), service API level and the
// feature flags the service reported.
package billing;

import android.content.Context;

public class BillingClientImpl {
    public String libraryVersion = "4.0.0";
    public Context context;
    public BillingLogger logger = new BillingLogger();
    public InAppBillingService service = new InAppBillingService() {};
    public int apiLevel;
    public boolean extraParamsSupported;
    public boolean skuDetailsExtraParamsSupported;
    public boolean api19Supported;

    public BillingClientImpl(Context context) {
        this.context = context;
    }
}
