// Stand-in for the ads SDK's banner view: with no ad server here a load fails with a no-fill
// error on the main thread, after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * AdView here is a plain View; the ads SDK's is a ViewGroup holding the ad.
 */
public class AdView extends View {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
                }
            }
        });
    }
}
