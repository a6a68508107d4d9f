// Stand-in for the billing client's internals (BillingClientImpl): its library version, context,
// telemetry logger, billing service (unpaid unless a test sets its own), service API level and the
// feature flags the service reported.
package billing;

import android.content.Context;

public class f_2 {
    public String b = "4.0.0";
    public Context e_4;
    public androidx.fragment.app.a0_2 f = new androidx.fragment.app.a0_2();
    public m4.h4_2 g = new m4.h4_2() {};
    public int j;
    public boolean l;
    public boolean m;
    public boolean r;

    public f_2(Context context) {
        this.e_4 = context;
    }
}
