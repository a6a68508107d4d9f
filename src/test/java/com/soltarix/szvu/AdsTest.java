/*
 * Drives MainActivity's ad code: InterstitialAd's static fill flag decides whether an interstitial
 * load succeeds, and the GeneralSettings column AdLoadFailCount records failed loads. The tests
 * trace the failure count up to the purchase popup. They also check that a filled ad is shown on a
 * stop and then replaced, that banners appear on the score and editor screens, and that every ad
 * is gone once billing reports the app as owned.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.playlist.OrganistDatabase;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AdsTest extends AppTest {
    // Each test works on its own copy of the database and leaves none behind for the next.
    @Before
    @After
    public void freshDatabase() {
        OrganistDatabase.instance = null;
    }

    @After
    public void noFill() {
        // fill is static, so a test that sets it to true would otherwise make every later load in
        // the run succeed.
        InterstitialAd.fill = false;
    }

    /**
     * Builds a fresh activity of the given screen class through create, start and resume, and
     * returns its AdView, so its visibility reflects what that screen did on start-up.
     */
    AdView banner(Class<? extends android.app.Activity> screen, int id) {
        return Robolectric.buildActivity(screen).setup().get().findViewById(id);
    }

    @Test
    public void startLoadsTheFirstInterstitial() {
        start();
        // With fill off the first load fails, so start-up alone leaves one failure recorded.
        assertEquals(1, settingInt("AdLoadFailCount"));
    }

    @Test
    public void failedLoadsAreCountedAndTheEighthOpensThePurchasePopup() {
        start();
        // Seven more failed loads: 1 from start plus 7 gives 8, still without the popup.
        for (int i = 1; i < 8; i++) {
            activity.loadInterstitialAd();
            idle();
        }
        assertEquals(8, settingInt("AdLoadFailCount"));
        assertNull(activity.purchaseDialog);
        activity.adShowing = true;
        // As while the score is open, the stop the failure makes starts no further load.
        ((TextView) activity.findViewById(R.id.intentOpen)).setText("true");
        activity.loadInterstitialAd();
        idle();
        // The next failure, with the count already at 8, opens the purchase popup, leaves the
        // count at 1 and clears adShowing.
        assertTrue(activity.purchaseDialog.isShowing());
        assertEquals(1, settingInt("AdLoadFailCount"));
        assertFalse(activity.adShowing);
    }

    @Test
    public void aFilledInterstitialIsShownOnAStop() {
        InterstitialAd.fill = true;
        start();
        InterstitialAd loaded = activity.interstitialAd;
        assertTrue(loaded.callback instanceof MainAdCallback);
        // The ad is not shown on every stop, so stops repeat until interstitialAd changes; the cap
        // of 200 ends the loop if it never does, and the next assertion then fails.
        for (int i = 0; i < 200 && activity.interstitialAd == loaded; i++) {
            activity.onStop();
        }
        assertNull(activity.interstitialAd);
        assertTrue(activity.adShowing);
        // adPending is set here so that the check after idle shows that closing the ad clears it.
        activity.adPending = true;
        idle(); // the ad is closed and the next one loaded
        assertFalse(activity.adShowing);
        assertFalse(activity.adPending);
        assertNotNull(activity.interstitialAd);
        assertNotSame(loaded, activity.interstitialAd);
        // The stop the shown ad scheduled (700 ms on) then does nothing in a later test.
        ((TextView) activity.findViewById(R.id.intentOpen)).setText("true");
    }

    @Test
    public void bannersLoadOnTheScoreAndEditorScreens() {
        start();
        assertEquals(View.VISIBLE, banner(ActivityShowScore.class, R.id.adViewShowScore).getVisibility());
        AdView editorBanner = banner(ActivitySongConfig.class, R.id.adViewSongConfig);
        assertEquals(View.VISIBLE, editorBanner.getVisibility());
        assertNotNull(editorBanner.listener);
    }

    @Test
    public void noAdsWhenPaid() {
        start();
        // Response code 7 is the billing library's ITEM_ALREADY_OWNED, which marks the app as
        // paid.
        activity.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(7).build(), null);
        int failures = settingInt("AdLoadFailCount");
        // A new MainActivity picks up the paid state on start; its forty stops and the idle must
        // start no interstitial load, so the failure count stays where it was.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (int i = 0; i < 40; i++) {
            activity.onStop();
        }
        idle();
        assertEquals(failures, settingInt("AdLoadFailCount"));
        assertEquals(View.GONE, banner(ActivityShowScore.class, R.id.adViewShowScore).getVisibility());
        assertEquals(View.GONE, banner(ActivitySongConfig.class, R.id.adViewSongConfig).getVisibility());
    }
}
