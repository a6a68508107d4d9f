package com.soltarix.szvu;

import y2.k_2;

// full-screen ad callback that keeps the main activity's ad state up to date
public class MainAdCallback extends k_2 {
    public final MainActivity.MainActivityHolder owner;

    public MainAdCallback(MainActivity.MainActivityHolder mainActivityHolder) {
        super(0);
        owner = mainActivityHolder;
    }

    @Override
    public void c(y2.a_2 adError) {
        owner.mainActivity.adShowing = false;
    }

    @Override
    public void d() {
        // The stored interstitial is dropped and the ad is marked as showing.
        owner.mainActivity.interstitialAd = null;
        owner.mainActivity.adShowing = true;
    }

    @Override
    public void b() {
        // Both flags are cleared before resumeAfterAd runs, so it sees no ad showing or pending.
        owner.mainActivity.adShowing = false;
        owner.mainActivity.adPending = false;
        owner.mainActivity.resumeAfterAd();
    }
}
