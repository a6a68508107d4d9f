// Stand-in for the ads SDK's interstitial ad. With no ad server here every load fails with a
// no-fill error, on the main thread after the call returns; only a test sets fill to get an ad.
package i3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static boolean fill = false;
    public y2.k_2 callback;

    public static void b(Context context, String adUnitId, y2.f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loadCallback.b(new a_2());
                } else {
                    loadCallback.a(new y2.l_2(3, "No ad to show."));
                }
            }
        });
    }

    public void c(y2.k_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    // Shows the ad, which the user closes at once.
    public void e(Activity activity) {
        if (callback == null) {
            return;
        }
        callback.d();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b();
            }
        });
    }
}
