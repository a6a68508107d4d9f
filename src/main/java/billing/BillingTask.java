/*
 * Packs seven different jobs into one Callable: each constructor stores a fixed taskType and three
 * arguments, and call() switches on taskType and casts the fields back. Three jobs use
 * BillingClientImpl's service: requesting a version 3 buy intent, acknowledging a purchase, and
 * paging through owned purchases. The last two report to a listener and return null. The others
 * add spam signals to a click URI or to impression URIs, join three futures into a ServerResponse,
 * or fetch a LoadedComponent through a component cache. All fields are final, so an instance runs
 * the same job on every call.
 */
package billing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;

import app.media.AdComponentProvider;
import app.media.AdLog;
import app.media.AdRequestParams;
import app.media.AdResponse;
import app.media.CachedComponent;
import app.media.ComponentHolder;
import app.media.ComponentKey;
import app.media.LoadedComponent;
import app.media.NativeAdConfig;
import app.media.ResponseExtras;
import app.media.ServerResponse;
import app.media.ServerTransaction;
import app.media.SignalException;
import app.media.SpamSignals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTask implements Callable {
    /**
     * Picks the branch of call(); each constructor fixes it to one value from 0 to 6, and the
     * default branch serves 6.
     */
    public final int taskType;
    /**
     * first, second and third are untyped slots whose meaning depends on taskType; call() casts
     * them back, so a slot holding the wrong type fails with ClassCastException only when the task
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * taskType 0: asks the service at API version 3 for a buy intent for sku of skuType and returns
     * the raw result.
     */
    public BillingTask(BillingClientImpl billingClientImpl, String sku, String skuType) {
        this.taskType = 0;
        this.first = billingClientImpl;
        this.second = sku;
        this.third = skuType;
    }

    /**
     * taskType 2: queries all owned purchases of itemType page by page. The listener must be a
     * PurchasesResponseListener.
     */
    public BillingTask(BillingClientImpl billingClientImpl, String itemType, PurchasesResponseListener listener) {
        this.taskType = 2;
        this.first = billingClientImpl;
        this.second = itemType;
        this.third = listener;
    }

    /**
     * taskType 1: acknowledges the purchase whose token is params.getPurchaseToken().
     */
    public BillingTask(BillingClientImpl billingClientImpl, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener billingAcknowledgeListener) {
        this.taskType = 1;
        this.first = billingClientImpl;
        this.second = params;
        this.third = billingAcknowledgeListener;
    }

    /**
     * taskType 5: call() waits on all three futures, whose results must be a ServerTransaction, a
     * JSONObject and a ResponseExtras in that order.
     */
    public BillingTask(ListenableFuture firstFuture, ListenableFuture secondFuture, ListenableFuture thirdFuture) {
        this.taskType = 5;
        this.first = firstFuture;
        this.second = secondFuture;
        this.third = thirdFuture;
    }

    /**
     * taskType 3: appends spam signals to a single click URI, using the View wrapped in
     * viewWrapper.
     */
    public BillingTask(SpamSignals adSignals, Uri uri, IObjectWrapper viewWrapper) {
        this.taskType = 3;
        this.first = adSignals;
        this.second = uri;
        this.third = viewWrapper;
    }

    /**
     * taskType 4: adds view signals as an ms parameter to each URI in list, which must hold Uri
     * objects.
     */
    public BillingTask(SpamSignals adSignals, List list, IObjectWrapper viewWrapper) {
        this.taskType = 4;
        this.first = adSignals;
        this.second = list;
        this.third = viewWrapper;
    }

    /**
     * taskType 6, served by the default branch: obtains a LoadedComponent through the component's
     * cache, keyed on config and params.
     */
    public BillingTask(CachedComponent component, AdResponse config, AdRequestParams params) {
        this.taskType = 6;
        this.first = component;
        this.second = config;
        this.third = params;
    }

    @Override
    public final Object call() throws Exception {
        // Each branch returns a value, returns null after notifying a listener, or throws;
        // exceptions from the service in case 0 and from the futures in case 5 are not caught
        // here.
        switch (this.taskType) {
            case 0: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.first;
                String sku = (String) this.second;
                String skuType = (String) this.third;
                InAppBillingService service = billingClientImpl.service;
                String packageName = billingClientImpl.context.getPackageName();
                // The service result is returned as is, without reading its response code.
                return service.getBuyIntent(3, packageName, sku, skuType, null);
            }
            case 2: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.first;
                String itemType = (String) this.second;
                BillingHelper.logVerbose("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList purchases = new ArrayList();
                // This flag decides both whether the bundle asks for pending purchases and which
                // service call is made below.
                boolean pendingEnabled = billingClientImpl.extraParamsSupported;
                String libraryVersion = billingClientImpl.libraryVersion;
                // The extras bundle is built once and reused for every page request.
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                if (pendingEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                // Null on the first request; afterwards it holds the previous page's token so the
                // service returns the next page.
                String continuationToken = null;
                Pair outcome;
                // Labelled so that a decode failure inside the per-purchase loop can leave both
                // loops at once.
                fetch:
                while (true) {
                    Bundle ownedItems;
                    try {
                        // In this mode the request uses version 19 when api19Supported is set and 9
                        // when it is not. The other path uses the version 3 call, which takes no
                        // extras bundle.
                        if (billingClientImpl.extraParamsSupported) {
                            ownedItems = billingClientImpl.service.getPurchasesExtraParams(billingClientImpl.api19Supported ? 19 : 9, billingClientImpl.context.getPackageName(), itemType, continuationToken, bundle);
                        } else {
                            ownedItems = billingClientImpl.service.getPurchases(3, billingClientImpl.context.getPackageName(), itemType, continuationToken);
                        }
                    } catch (Exception exception) {
                        BillingLogger logger = billingClientImpl.logger;
                        BillingResult serviceError = BillingResults.SERVICE_DISCONNECTED;
                        logger.log(BillingLogRecord.failure(52, 9, serviceError));
                        BillingHelper.logError("BillingClient", "Got exception trying to get purchasesm try to reconnect", exception);
                        outcome = new Pair(serviceError, null);
                        break;
                    }
                    // Each validation case below pairs a result with the failure code later passed
                    // to the logger: 54 for a null bundle, 23 for a non-zero response, 55 for
                    // missing keys, and 56 to 58 for a null item, data or signature list.
                    BillingResult badResponse = BillingResults.INTERNAL_ERROR;
                    // Declared inside the loop, so it starts false on every page.
                    boolean emptyToken = false;
                    Pair check;
                    if (ownedItems == null) {
                        BillingHelper.logWarn("BillingClient", String.format("%s got null owned items list", new Object[] {"getPurchase()"}));
                        check = new Pair(badResponse, 54);
                    } else {
                        int responseCode = BillingHelper.getResponseCode(ownedItems, "BillingClient");
                        String debugMessage = BillingHelper.getDebugMessage(ownedItems, "BillingClient");
                        BillingResult billingResult = new BillingResult();
                        billingResult.responseCode = responseCode;
                        billingResult.debugMessage = debugMessage;
                        // A non-zero code is passed on as the result itself, while every other
                        // validation failure reports INTERNAL_ERROR.
                        if (responseCode != 0) {
                            BillingHelper.logWarn("BillingClient", String.format("%s failed. Response code: %s", new Object[] {"getPurchase()", Integer.valueOf(responseCode)}));
                            check = new Pair(billingResult, 23);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            BillingHelper.logWarn("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", new Object[] {"getPurchase()"}));
                            check = new Pair(badResponse, 55);
                        } else {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                BillingHelper.logWarn("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 56);
                            } else if (dataList == null) {
                                BillingHelper.logWarn("BillingClient", String.format("Bundle returned from %s contains null purchases list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 57);
                            } else if (signatureList == null) {
                                BillingHelper.logWarn("BillingClient", String.format("Bundle returned from %s contains null signatures list.", new Object[] {"getPurchase()"}));
                                check = new Pair(badResponse, 58);
                            } else {
                                // On success the number is never read; check.second is used only on the
                                // failure path below.
                                check = new Pair(BillingResults.OK, 1);
                            }
                        }
                    }
                    BillingResult checkResult = (BillingResult) check.first;
                    // Compared by identity with the shared OK instance; any failure is logged with
                    // the code from check.second and ends the query with no list.
                    if (checkResult != BillingResults.OK) {
                        billingClientImpl.logger.log(BillingLogRecord.failure((Integer) check.second, 9, checkResult));
                        outcome = new Pair(checkResult, null);
                        break;
                    }
                    // The three lists are read by the same index, so entry i of each describes one
                    // purchase; the loop runs to dataList's size, so the item and signature lists
                    // must be at least as long.
                    ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatureList.get(i);
                        BillingHelper.logVerbose("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(i))));
                        Purchase purchase;
                        try {
                            // A JSONException here aborts the whole query, dropping purchases
                            // collected from this and earlier pages.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException exception) {
                            BillingHelper.logError("BillingClient", "Got an exception trying to decode the purchase!", exception);
                            BillingLogger logger = billingClientImpl.logger;
                            BillingResult decodeError = BillingResults.INTERNAL_ERROR;
                            logger.log(BillingLogRecord.failure(51, 9, decodeError));
                            outcome = new Pair(decodeError, null);
                            break fetch;
                        }
                        JSONObject purchaseJson = new JSONObject(purchase.getOriginalJson());
                        // Reads token, falling back to purchaseToken; a purchase with neither is
                        // still added to the list, only flagged.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            BillingHelper.logWarn("BillingClient", "BUG: empty/null token!");
                            emptyToken = true;
                        }
                        purchases.add(purchase);
                    }
                    // One log record per page that had a missing token, however many of its
                    // purchases lacked one.
                    if (emptyToken) {
                        billingClientImpl.logger.log(BillingLogRecord.failure(26, 9, BillingResults.INTERNAL_ERROR));
                    }
                    // A null or empty token ends paging with success; for example, a first page
                    // with a token and a second without give two service calls and one list
                    // holding both pages' purchases.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    BillingHelper.logVerbose("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        outcome = new Pair(BillingResults.OK, purchases);
                        break fetch;
                    }
                }

                // Only the success path carries a list. On failure the listener receives an empty
                // list in its place instead of null.
                if (outcome.second != null) {
                    BillingResult billingResult = (BillingResult) outcome.first;
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.third;
                    listener.onQueryPurchasesResponse(billingResult.toServed(), (List) outcome.second);
                } else {
                    BillingResult billingResult = (BillingResult) outcome.first;
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.third;
                    listener.onQueryPurchasesResponse(billingResult.toServed(), java.util.Collections.emptyList());
                }
                // Results reach the caller only through the listener; call() itself returns null.
                return null;
            }
            case 1: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.first;
                AcknowledgePurchaseParams params = (AcknowledgePurchaseParams) this.second;
                AcknowledgePurchaseResponseListener billingAcknowledgeListener = (AcknowledgePurchaseResponseListener) this.third;
                // Acts only as a null check on billingClientImpl before the request is built.
                billingClientImpl.getClass();
                Bundle response;
                try {
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                    // API version 9 is fixed here, unlike the owned-purchases query, which may use
                    // 19.
                    response = billingClientImpl.service.acknowledgePurchase(9, billingClientImpl.context.getPackageName(), params.getPurchaseToken(), extras);
                } catch (Exception exception) {
                    BillingHelper.logError("BillingClient", "Error acknowledge purchase!", exception);
                    billingClientImpl.logger.log(BillingLogRecord.failure(28, 3, BillingResults.SERVICE_DISCONNECTED));
                    billingAcknowledgeListener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_DISCONNECTED.toServed());
                    return null;
                }
                // The service's code and message go to the listener unchanged, errors included.
                BillingResult result = BillingResults.of(BillingHelper.getResponseCode(response, "BillingClient"), BillingHelper.getDebugMessage(response, "BillingClient"));
                billingAcknowledgeListener.onAcknowledgePurchaseResponse(result.toServed());
                return null;
            }
            case 3: {
                SpamSignals adSignals = (SpamSignals) this.first;
                Uri uri = (Uri) this.second;
                IObjectWrapper viewWrapper = (IObjectWrapper) this.third;
                // Acts as a null check on adSignals before the signals are generated.
                adSignals.getClass();
                try {
                    // If addSignals throws SignalException, uri keeps its original value and the
                    // check below decides the outcome.
                    uri = adSignals.generator.addSignals(uri, adSignals.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                } catch (SignalException signalError) {
                    AdLog.logWarning("", signalError);
                }
                // Success is judged only by an ms query parameter being present, so a URI that
                // already carried ms passes even when adding signals failed.
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            }
            case 4: {
                SpamSignals adSignals = (SpamSignals) this.first;
                List list = (List) this.second;
                IObjectWrapper viewWrapper = (IObjectWrapper) this.third;
                // Null check on the generator before its viewSignals are read.
                adSignals.generator.getClass();
                String signals = adSignals.generator.viewSignals.getSignals(adSignals.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                // Missing signals fail the whole task before any URI is touched.
                if (TextUtils.isEmpty(signals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList uris = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // URLs rejected by isGoogleUrl pass through unchanged but are still returned.
                    // The result is therefore empty only when the input list is empty.
                    if (!adSignals.isGoogleUrl(uri)) {
                        AdLog.logWarning("Not a Google URL: ".concat(String.valueOf(uri)));
                    } else {
                        uri = SpamSignals.appendParameter(uri, "ms", signals);
                    }
                    uris.add(uri);
                }
                if (uris.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return uris;
            }
            case 5:
                // Each get() blocks until its future completes, taken in the order first, second,
                // third; a failed future surfaces as an ExecutionException from call().
                return new ServerResponse((ServerTransaction) ((ListenableFuture) this.first).get(), (JSONObject) ((ListenableFuture) this.second).get(), (ResponseExtras) ((ListenableFuture) this.third).get());
            // Reached for taskType 6.
            default: {
                CachedComponent component = (CachedComponent) this.first;
                AdResponse config = (AdResponse) this.second;
                AdRequestParams params = (AdRequestParams) this.third;
                Objects.requireNonNull(component);
                // The holder built next is offered to the cache with this key; the result comes
                // from the provider of whichever holder getOrAdd returns.
                ComponentKey key = new ComponentKey(config, params, null);
                // Assumes the response's config is a NativeAdConfig; any other type throws
                // ClassCastException.
                NativeAdConfig source = (NativeAdConfig) config.response.config;
                ComponentHolder holder = new ComponentHolder(source.value(), new AdComponentProvider(component, config, params));
                LoadedComponent result = (LoadedComponent) component.cache.getOrAdd(key, holder).provider.get();
                // A null from the provider is rejected with a NullPointerException carrying this
                // message.
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            }
        }
    }
}
