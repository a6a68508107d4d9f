/*
 * Tests the app's billing flow: purchase updates fed straight to purchasesUpdatedListener, the buy
 * and purchase popups, the retry of a failed set-up, and the two purchase queries made once
 * billing connects. RecordingClient replaces activity.billingClient so that the test can capture
 * acknowledgements and query listeners and answer them. connect swaps that client in before it
 * delivers a successful set-up to the app's own listener. Unlocking shows as fabBuy being hidden
 * and isWaitl returning true, and a new MainActivity shows that the state survives a restart.
 */
package com.soltarix.szvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.playlist.OrganistDatabase;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PurchaseTest extends AppTest {
    // Answers nothing by itself; it records what the app asks so the test can answer.
    static class RecordingClient extends BillingClient {
        List<PurchasesResponseListener> purchaseQueries = new ArrayList<>();
        String acknowledgedToken;
        /**
         * 2 is the billing library's CONNECTED state, and isReady also returns true.
         */
        public int getConnectionState() { return 2; }
        public BillingResult isFeatureSupported(String feature) { return result(0); }
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return result(0); }
        public Purchase.PurchasesResult queryPurchases(String type) { return null; }
        /**
         * Only the token is kept; the listener is never called.
         */
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) { acknowledgedToken = params.getPurchaseToken(); }
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) { }
        public void endConnection() { }
        public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { }
        /**
         * Listeners are kept in call order, so index 0 and index 1 are the app's first and second
         * query.
         */
        public void queryPurchasesAsync(String type, PurchasesResponseListener l) { purchaseQueries.add(l); }
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) { }
        public void startConnection(BillingClientStateListener l) { }
        public boolean isReady() { return true; }
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    // purchaseState 0 is purchased, 4 pending (the store's JSON codes).
    static List<Purchase> purchase(int purchaseState) throws Exception {
        // Built from the library's JSON form; token1 is the token the acknowledgement test expects
        // back.
        return Collections.singletonList(new Purchase(
                "{\"purchaseState\":" + purchaseState + ",\"purchaseToken\":\"token1\"}", "signature"));
    }

    boolean buyButtonShown() {
        return activity.findViewById(R.id.fabBuy).getVisibility() == View.VISIBLE;
    }

    // Sets billing up again and answers the app's own connection listener with OK, billing 4.0.0
    // keeping it in the client's service connection (zzh.zzd); later calls go to the recording client.
    RecordingClient connect() throws Exception {
        activity.setupBilling();
        // getDeclaredField throws NoSuchFieldException when the library's field is missing, which
        // fails the test.
        Field connection = activity.billingClient.getClass().getDeclaredField("zzh");
        connection.setAccessible(true);
        Object serviceConnection = connection.get(activity.billingClient);
        Field listener = serviceConnection.getClass().getDeclaredField("zzd");
        listener.setAccessible(true);
        RecordingClient client = new RecordingClient();
        // The swap comes before the set-up callback, so the queries that callback starts reach the
        // recording client.
        activity.billingClient = client;
        ((BillingClientStateListener) listener.get(serviceConnection)).onBillingSetupFinished(result(0));
        return client;
    }

    // A retry is scheduled on a Timer of its own; the Timer's queue is closed to tests, its thread is not.
    // Earlier tests' timer threads may end meanwhile, so the new ones are told apart by identity.
    static java.util.Set<Thread> timerThreads() {
        java.util.Set<Thread> timers = new java.util.HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A thread that has already ended is left out, so only live timers are compared.
            if (thread.getClass().getName().equals("java.util.TimerThread") && thread.isAlive()) timers.add(thread);
        }
        return timers;
    }

    // Each test works on its own copy of the database and leaves none behind for the next.
    @Before
    @After
    public void freshDatabase() {
        OrganistDatabase.instance = null;
    }

    @Test
    public void failedSetUpSchedulesARetry() {
        start();
        // The client from start has not connected, so the next set-up fails as well.
        assertFalse(activity.billingClient.isReady());
        java.util.Set<Thread> timers = timerThreads();
        activity.setupBilling();
        java.util.Set<Thread> added = timerThreads();
        added.removeAll(timers);
        // Exactly one new timer thread appears: the retry that the failed set-up scheduled.
        assertEquals(1, added.size());
    }

    @Test
    public void buyPopupShowsNotConnectedAndBuyDoesNotCrash() {
        start();
        BillingClient before = activity.billingClient;
        tap(R.id.fabBuy);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.lblBuyNotConnected).getVisibility());
        // Opening the buy popup while not connected set billing up again with a new client.
        assertNotSame(before, activity.billingClient);
        buy.findViewById(R.id.btnBuyApp).performClick();
        assertFalse(buy.isShowing());
    }

    @Test
    public void purchasePopupContinuesAsFreeOrOpensTheBuyPopup() {
        start();
        for (int button : new int[]{R.id.btnContinueAsFree, R.id.btnPurchase}) {
            // A count of 8 makes the next failed load open the purchase popup, as in the ads
            // tests.
            OrganistDatabase.database.execSQL("UPDATE GeneralSettings SET AdLoadFailCount = 8;");
            activity.loadInterstitialAd();
            idle();
            assertTrue(activity.purchaseDialog.isShowing());
            activity.purchaseDialog.findViewById(button).performClick();
            assertFalse(activity.purchaseDialog.isShowing());
        }
        // The purchase button led on to the buy popup, which is the latest dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.lblBuyNotConnected));
    }

    @Test
    public void purchaseUnlocksAcknowledgesAndStaysUnlockedAfterRestart() throws Exception {
        start();
        RecordingClient client = new RecordingClient();
        activity.billingClient = client;
        // An OK result with a purchased item hides the buy button and acknowledges the purchase
        // token.
        activity.purchasesUpdatedListener.onPurchasesUpdated(result(0), purchase(0));
        assertFalse(buyButtonShown());
        assertEquals("token1", client.acknowledgedToken);
        // A restarted MainActivity still keeps the buy button hidden.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(buyButtonShown());
    }

    @Test
    public void pendingDoesNotUnlockButAlreadyOwnedDoes() throws Exception {
        start();
        // A pending purchase leaves the buy button shown and isWaitl false.
        activity.purchasesUpdatedListener.onPurchasesUpdated(result(0), purchase(4));
        assertTrue(buyButtonShown());
        assertFalse(activity.isWaitl());
        // Code 7, ITEM_ALREADY_OWNED, unlocks the app without a purchase list.
        activity.purchasesUpdatedListener.onPurchasesUpdated(result(7), null);
        assertFalse(buyButtonShown());
        assertTrue(activity.isWaitl());
    }

    @Test
    public void bothPurchaseQueriesAreNeededBeforeTheStateIsRecorded() throws Exception {
        start();
        RecordingClient client = connect();
        // A round in which one query fails records nothing and must not count towards the next.
        client.purchaseQueries.get(0).onQueryPurchasesResponse(result(6), Collections.<Purchase>emptyList());
        client.purchaseQueries.get(1).onQueryPurchasesResponse(result(0), Collections.<Purchase>emptyList());
        client = connect();
        // A single answer does not record the state, so the buy button is still shown.
        client.purchaseQueries.get(0).onQueryPurchasesResponse(result(0), Collections.<Purchase>emptyList());
        assertTrue(buyButtonShown());
        // The second OK answer completes the round, and its purchased item unlocks the app.
        client.purchaseQueries.get(1).onQueryPurchasesResponse(result(0), purchase(0));
        assertFalse(buyButtonShown());
        assertTrue(activity.isWaitl());
    }
}
