// Stands for the ads SDK's ad component (what it holds is the SDK's).
package components;

import android.content.Context;
import app.media.AppContext;

public class AdComponent {
    public AdComponent(AppContext appContext, Context context, String adUnitId, adclient.AdConfig config) {}
}
