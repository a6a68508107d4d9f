package billing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import billing.f_2;
import billing.v_2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.media.a81;
import app.media.bx;
import app.media.kt0;
import app.media.l81;
import app.media.m5_2;
import app.media.n71;
import app.media.qw0;
import app.media.sb;
import app.media.st0;
import app.media.u71;
import app.media.w00;
import app.media.za0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import m4.h4_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Callable for several jobs. The constructor sets taskType, which picks the branch in call()
 * and fixes the runtime types of first, second and third. Mismatched types fail with
 * ClassCastException.
 */
public final class BillingTask implements Callable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * taskType 0: passes the token and item type to the service at API version 3 and returns the
     * raw result.
     */
    public BillingTask(f_2 billingClientImpl, String itemType, String token) {
        this.taskType = 0;
        this.first = billingClientImpl;
        this.second = itemType;
        this.third = token;
    }

    /**
     * taskType 2: queries all owned purchases of itemType page by page. The listener must be a
     * PurchasesResponseListener.
     */
    public BillingTask(f_2 billingClientImpl, String itemType, PurchasesResponseListener listener) {
        this.taskType = 2;
        this.first = billingClientImpl;
        this.second = itemType;
        this.third = listener;
    }

    /**
     * taskType 1: acknowledges the purchase whose token is params.getPurchaseToken().
     */
    public BillingTask(f_2 billingClientImpl, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener billingAcknowledgeListener) {
        this.taskType = 1;
        this.first = billingClientImpl;
        this.second = params;
        this.third = billingAcknowledgeListener;
    }

    /**
     * taskType 5: waits on the three futures in order and combines their values.
     */
    public BillingTask(d6.a_2 firstFuture, d6.a_2 secondFuture, d6.a_2 thirdFuture) {
        this.taskType = 5;
        this.first = firstFuture;
        this.second = secondFuture;
        this.third = thirdFuture;
    }

    /**
     * taskType 3: appends view signals to a single click URL.
     */
    public BillingTask(n3.b_2 adSignals, Uri uri, e4.a_2 viewWrapper) {
        this.taskType = 3;
        this.first = adSignals;
        this.second = uri;
        this.third = viewWrapper;
    }

    /**
     * taskType 4: appends view signals to each impression URL in the list.
     */
    public BillingTask(n3.b_2 adSignals, List list, e4.a_2 viewWrapper) {
        this.taskType = 4;
        this.first = adSignals;
        this.second = list;
        this.third = viewWrapper;
    }

    /**
     * taskType 6, which also takes the default branch for any taskType without its own case.
     */
    public BillingTask(qw0 component, u71 config, n71 params) {
        this.taskType = 6;
        this.first = component;
        this.second = config;
        this.third = params;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
            case 0: {
                f_2 billingClientImpl = (f_2) this.first;
                String itemType = (String) this.second;
                String token = (String) this.third;
                final h4_2 service = billingClientImpl.g;
                String packageName = billingClientImpl.e_4.getPackageName();
                return service.R3(3, packageName, itemType, token, null);
            }
            case 2: {
                f_2 billingClientImpl = (f_2) this.first;
                String itemType = (String) this.second;
                m4.q_2.d("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList purchases = new ArrayList();
                boolean pendingEnabled = billingClientImpl.l;
                String libraryVersion = billingClientImpl.b;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                // The flag is added only when enabled, so otherwise the bundle holds just the
                // library version.
                if (pendingEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                String continuationToken = null;
                Pair outcome;
                fetch:
                while (true) {
                    Bundle ownedItems;
                    try {
                        // In this mode the request uses version 19 when r is set and 9 when it is
                        // not. The other path uses the version 3 call, which takes no extras
                        // bundle.
                        if (billingClientImpl.l) {
                            ownedItems = billingClientImpl.g.M3(true != billingClientImpl.r ? 9 : 19, billingClientImpl.e_4.getPackageName(), itemType, continuationToken, bundle);
                        } else {
                            ownedItems = billingClientImpl.g.B3(3, billingClientImpl.e_4.getPackageName(), itemType, continuationToken);
                        }
                    } catch (Exception exception) {
                        // Any failure of the remote call stops paging at once with a service error
                        // and no list, so purchases from earlier pages are not delivered.
                        androidx.fragment.app.a0_2 logger = billingClientImpl.f;
                        BillingResult serviceError = v_2.l;
                        logger.j(e.i_2.c(52, 9, serviceError));
                        m4.q_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", exception);
                        outcome = new Pair(serviceError, null);
                        break;
                    }
                    BillingResult badResponse = v_2.j;
                    boolean emptyToken = false;
                    Pair check;
                    if (ownedItems == null) {
                        m4.q_2.e("BillingClient", String.format("%s got null owned items list", new Object[] {"getPurchase()"}));
                        check = new Pair(badResponse, 54);
                    } else {
                        int responseCode = m4.q_2.a(ownedItems, "BillingClient");
                        String debugMessage = m4.q_2.c(ownedItems, "BillingClient");
                        BillingResult billingResult = new BillingResult();
                        billingResult.responseCode = responseCode;
                        billingResult.debugMessage = debugMessage;
                        if (responseCode != 0) {
                            m4.q_2.e("BillingClient", String.format("%s failed. Response code: %s", new Object[] {"getPurchase()", Integer.valueOf(responseCode)}));
                            check = new Pair(billingResult, 23);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            m4.q_2.e("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", new Object[] {"getPurchase()"}));
                            check = new Pair(badResponse, 55);
                        } else {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                m4.q_2.e("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 56);
                            } else if (dataList == null) {
                                m4.q_2.e("BillingClient", String.format("Bundle returned from %s contains null purchases list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 57);
                            } else if (signatureList == null) {
                                m4.q_2.e("BillingClient", String.format("Bundle returned from %s contains null signatures list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 58);
                            } else {
                                // On success the number is never read; check.second is used only on the
                                // failure path below.
                                check = new Pair(v_2.k, 1);
                            }
                        }
                    }
                    BillingResult checkResult = (BillingResult) check.first;
                    // This compares identity against the shared success instance, so any other
                    // result object counts as failure.
                    if (checkResult != v_2.k) {
                        billingClientImpl.f.j(e.i_2.c((Integer) check.second, 9, checkResult));
                        outcome = new Pair(checkResult, null);
                        break;
                    }
                    // Read again here; the checks above already guaranteed all three are non-null.
                    ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // The three lists are treated as parallel. If itemList or signatureList is
                    // shorter than dataList, get throws and the exception leaves call().
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatureList.get(i);
                        m4.q_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(i))));
                        Purchase purchase;
                        try {
                            // One undecodable entry ends the whole query, and every page already
                            // collected is discarded.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException exception) {
                            m4.q_2.f("BillingClient", "Got an exception trying to decode the purchase!", exception);
                            androidx.fragment.app.a0_2 logger = billingClientImpl.f;
                            BillingResult decodeError = v_2.j;
                            logger.j(e.i_2.c(51, 9, decodeError));
                            outcome = new Pair(decodeError, null);
                            break fetch;
                        }
                        JSONObject purchaseJson = new JSONObject(purchase.getOriginalJson());
                        // The token is read from "token" and falls back to "purchaseToken". A
                        // purchase without one is still kept; it is only logged.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            m4.q_2.e("BillingClient", "BUG: empty/null token!");
                            emptyToken = true;
                        }
                        purchases.add(purchase);
                    }
                    // Reported once per page, however many entries on it had no token.
                    if (emptyToken) {
                        billingClientImpl.f.j(e.i_2.c(26, 9, v_2.j));
                    }
                    // A non-empty continuation token fetches the next page with the same bundle. A
                    // null or empty token ends the loop with success and every purchase gathered
                    // so far.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    m4.q_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (true == TextUtils.isEmpty(continuationToken)) {
                        outcome = new Pair(v_2.k, purchases);
                        break fetch;
                    }
                }

                // Only the success path carries a list. On failure the listener receives an empty
                // list in its place instead of null.
                if ((List) outcome.second != null) {
                    BillingResult billingResult = (BillingResult) outcome.first;
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.third;
                    listener.onQueryPurchasesResponse(billingResult.toServed(), (List) outcome.second);
                } else {
                    BillingResult billingResult = (BillingResult) outcome.first;
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.third;
                    List fallbackList = java.util.Collections.emptyList();
                    listener.onQueryPurchasesResponse(billingResult.toServed(), fallbackList);
                }
                return null;
            }
            case 1: {
                f_2 billingClientImpl = (f_2) this.first;
                AcknowledgePurchaseParams params = (AcknowledgePurchaseParams) this.second;
                AcknowledgePurchaseResponseListener billingAcknowledgeListener = (AcknowledgePurchaseResponseListener) this.third;
                // Dereferences the client so a null client fails here, before the bundle is built.
                billingClientImpl.getClass();
                Bundle response;
                try {
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", billingClientImpl.b);
                    // The acknowledge call uses API version 9, with the library version as its
                    // only extra.
                    response = billingClientImpl.g.w4(9, billingClientImpl.e_4.getPackageName(), params.getPurchaseToken(), extras);
                } catch (Exception exception) {
                    m4.q_2.f("BillingClient", "Error acknowledge purchase!", exception);
                    billingClientImpl.f.j(e.i_2.c(28, 3, v_2.l));
                    billingAcknowledgeListener.onAcknowledgePurchaseResponse(v_2.l.toServed());
                    return null;
                }
                BillingResult result = v_2.a(m4.q_2.a(response, "BillingClient"), m4.q_2.c(response, "BillingClient"));
                billingAcknowledgeListener.onAcknowledgePurchaseResponse(result.toServed());
                return null;
            }
            case 3: {
                n3.b_2 adSignals = (n3.b_2) this.first;
                Uri uri = (Uri) this.second;
                e4.a_2 viewWrapper = (e4.a_2) this.third;
                adSignals.getClass();
                try {
                    // A signal error is only logged and the unmodified uri is kept; the "ms" check
                    // below then decides the outcome.
                    uri = adSignals.k.a(uri, adSignals.j, (View) e4.b_2.s2(viewWrapper), null);
                } catch (sb signalError) {
                    w00.h("", signalError);
                }
                // Success is judged only by the presence of an "ms" query parameter. Without it
                // the task fails, even if no signal error was raised.
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            }
            case 4: {
                n3.b_2 adSignals = (n3.b_2) this.first;
                List list = (List) this.second;
                e4.a_2 viewWrapper = (e4.a_2) this.third;
                adSignals.k.getClass();
                // Signals are computed once and reused for every eligible URL. Empty signals fail
                // the task before any URL is touched.
                String signals = adSignals.k.b.d(adSignals.j, (View) e4.b_2.s2(viewWrapper), null);
                if (true == TextUtils.isEmpty(signals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList uris = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // URLs rejected by Q4 pass through unchanged but are still returned. The
                    // result is therefore empty only when the input list is empty.
                    if (!adSignals.Q4(uri)) {
                        w00.g("Not a Google URL: ".concat(String.valueOf(uri)));
                    } else {
                        uri = n3.b_2.Y4(uri, "ms", signals);
                    }
                    uris.add(uri);
                }
                if (uris.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return uris;
            }
            case 5:
                // Each get() blocks until its future completes. A failure or interruption in any
                // of them propagates out of call().
                return new kt0((st0) ((d6.a_2) this.first).get(), (JSONObject) ((d6.a_2) this.second).get(), (bx) ((d6.a_2) this.third).get());
            default: {
                qw0 component = (qw0) this.first;
                u71 config = (u71) this.second;
                n71 params = (n71) this.third;
                Objects.requireNonNull(component);
                l81 key = new l81(config, params, null);
                a81 source = (a81) config.a.i;
                m5_2 holder = new m5_2(source.a(), new g3.u_2(component, config, params));
                za0 result = (za0) component.a.b(key, holder).p.c();
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            }
        }
    }
}
