package components;

import android.content.Context;
import app.media.AppContext;

// Stands for the ads SDK's ad component (what it holds is the SDK's).
public class AdComponent {
    public AdComponent(AppContext appContext, Context context, String adUnitId, adclient.AdConfig config) {}
}
