/*
 * Sends full-screen ad events to the main activity reached through the holder. It sets adShowing,
 * drops the stored interstitialAd once the ad is shown, and on dismissal clears adPending and
 * calls resumeAfterAd.
 */
package com.soltarix.szvu;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// full-screen ad callback that keeps the main activity's ad state up to date
public class MainAdCallback extends FullScreenContentCallback {
    public final MainActivity.MainActivityHolder owner;

    public MainAdCallback(MainActivity.MainActivityHolder mainActivityHolder) {
        owner = mainActivityHolder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.mainActivity.adShowing = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.mainActivity.interstitialAd = null;
        owner.mainActivity.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.mainActivity.adShowing = false;
        owner.mainActivity.adPending = false;
        // Runs only after both flags are cleared, so resumeAfterAd sees that no ad is showing or
        // pending.
        owner.mainActivity.resumeAfterAd();
    }
}
