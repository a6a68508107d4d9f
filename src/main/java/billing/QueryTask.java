/*
 * Runs one of three jobs from call(), chosen by the kind the constructor fixes. Kind 0 queries SKU
 * details in batches and passes the result or error to a listener. Kind 1 chains the stages of an
 * ad response pipeline and returns the final future without waiting for it. Kind 2 checks a native
 * ad JSON against the allowed template ids and fills a NativeAdAssets from it. Each constructor
 * stores its four arguments in order in the four Object fields, and call() casts them back to the
 * types that constructor took.
 */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.SkuDetails;
import com.google.common.util.concurrent.ListenableFuture;

import app.media.AdFutures;
import app.media.AdLoadRequest;
import app.media.AdRequestParams;
import app.media.AdResponse;
import app.media.AdResponseException;
import app.media.AdResponseLoader;
import app.media.AdServices;
import app.media.AdUtil;
import app.media.FutureStage;
import app.media.HttpProxyStep;
import app.media.HttpRequestStep;
import app.media.JsConverters;
import app.media.LoadTracker;
import app.media.LoadTrackers;
import app.media.NativeAdAssets;
import app.media.NativeAdConfig;
import app.media.NativeAdLoader;
import app.media.PipelineCallback;
import app.media.PreProcessStep;
import app.media.PreparedRequest;
import app.media.ProxiedResponseFuture;
import app.media.RequestEvent;
import app.media.ResponseCompletionListener;
import app.media.ResponseExtras;
import app.media.ResponseMapping;
import app.media.ResponseNormalizer;
import app.media.ResponsePipeline;
import app.media.ServerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryTask implements Callable {
    /**
     * Set to 0, 1 or 2 by the three constructors and final afterwards. Because call() casts the
     * argument fields according to this value, the fields must keep the types their constructor
     * stored.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds a kind 0 task: client, SKU type, SKU id list and listener, in that order.
     */
    public QueryTask(BillingClientImpl client, String skuType, List skuList, SkuDetailsResponseListener listener) {
        this.kind = 0;
        this.firstArg = client;
        this.secondArg = skuType;
        this.thirdArg = skuList;
        this.fourthArg = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws AdResponseException, InterruptedException, ExecutionException {
        switch(this.kind) {
            case 0: {
                BillingClientImpl client = (BillingClientImpl) this.firstArg;
                String skuType = (String) this.secondArg;
                List skuList = (List) this.thirdArg;
                SkuDetailsResponseListener listener = (SkuDetailsResponseListener) this.fourthArg;
                // A null client throws NullPointerException before any query is sent or the
                // listener is called.
                Objects.requireNonNull(client);
                ArrayList<SkuDetails> detailsList = new ArrayList<>();
                // An empty skuList skips the loop, so the listener receives OK, an empty debug
                // message and an empty list.
                int size = skuList.size();
                int start = 0;
                int responseCode = BillingResponseCode.OK;
                String debugMessage = "";
                // Queries the SKUs in chunks of at most 20
                chunks:
                while (start < size) {
                    // With 45 ids, the loop queries [0,20), [20,40) and then [40,45), because end
                    // is clamped to size for subList. After that, start becomes 60 and the loop
                    // stops.
                    int end = start + 20;
                    ArrayList chunk = new ArrayList(skuList.subList(start, end > size ? size : end));
                    Bundle query = new Bundle();
                    query.putStringArrayList("ITEM_ID_LIST", chunk);
                    query.putString("playBillingLibraryVersion", client.libraryVersion);
                    Bundle response;
                    try {
                        // When client.skuDetailsExtraParamsSupported is set, getSkuDetailsExtraParams
                        // is called with an extra bundle; otherwise getSkuDetails is called. Both
                        // calls send the same chunk bundle.
                        if (client.skuDetailsExtraParamsSupported) {
                            InAppBillingService service = client.service;
                            String packageName = client.context.getPackageName();
                            int apiVersion = client.apiLevel;
                            String libraryVersion = client.libraryVersion;
                            Bundle extraParams = new Bundle();
                            // Both keys are added only at API level 9 or above. Below that,
                            // extraParams is sent empty.
                            if (apiVersion >= 9) {
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            }
                            if (apiVersion >= 9) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            response = service.getSkuDetailsExtraParams(10, packageName, skuType, query, extraParams);
                        } else {
                            response = client.service.getSkuDetails(3, client.context.getPackageName(), skuType, query);
                        }
                    } catch (Exception exception) {
                        BillingHelper.logError("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", exception);
                        client.logger.log(BillingLogRecord.failure(43, 8, BillingResults.SERVICE_DISCONNECTED));
                        responseCode = BillingResponseCode.SERVICE_DISCONNECTED;
                        debugMessage = "Service connection is disconnected.";
                        detailsList = null;
                        break;
                    }
                    // A null bundle is reported as ITEM_UNAVAILABLE, and all gathered details are
                    // discarded.
                    if (response == null) {
                        BillingHelper.logWarn("BillingClient", "querySkuDetailsAsync got null sku details list");
                        client.logger.log(BillingLogRecord.failure(44, 8, BillingResults.ITEM_UNAVAILABLE));
                        responseCode = BillingResponseCode.ITEM_UNAVAILABLE;
                        debugMessage = "Item is unavailable for purchase.";
                        detailsList = null;
                        break;
                    }
                    if (!response.containsKey("DETAILS_LIST")) {
                        // Without DETAILS_LIST, the code and message come from the bundle itself.
                        // A bundle that reports OK but has no list is turned into ERROR, so the
                        // listener never receives OK with a missing list.
                        responseCode = BillingHelper.getResponseCode(response, "BillingClient");
                        debugMessage = BillingHelper.getDebugMessage(response, "BillingClient");
                        if (responseCode == BillingResponseCode.OK) {
                            BillingHelper.logWarn("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                            client.logger.log(BillingLogRecord.failure(45, 8, BillingResults.of(BillingResponseCode.ERROR, debugMessage)));
                            responseCode = BillingResponseCode.ERROR;
                        } else {
                            BillingHelper.logWarn("BillingClient", "getSkuDetails() failed. Response code: " + responseCode);
                            client.logger.log(BillingLogRecord.failure(23, 8, BillingResults.of(responseCode, debugMessage)));
                        }
                        // The details gathered from earlier chunks are still passed on
                        break;
                    }
                    ArrayList<String> detailsJson = response.getStringArrayList("DETAILS_LIST");
                    // The key may be present while its value is null. That case is treated like a
                    // null bundle.
                    if (detailsJson == null) {
                        BillingHelper.logWarn("BillingClient", "querySkuDetailsAsync got null response list");
                        client.logger.log(BillingLogRecord.failure(46, 8, BillingResults.ITEM_UNAVAILABLE));
                        responseCode = BillingResponseCode.ITEM_UNAVAILABLE;
                        debugMessage = "Item is unavailable for purchase.";
                        detailsList = null;
                        break;
                    }
                    // Each entry is decoded one by one. A single entry that is not valid JSON for
                    // SkuDetails fails the whole query.
                    for (int index = 0; index < detailsJson.size(); index++) {
                        String json = detailsJson.get(index);
                        SkuDetails skuDetails;
                        try {
                            skuDetails = new SkuDetails(json);
                        } catch (JSONException exception) {
                            BillingHelper.logError("BillingClient", "Got a JSON exception trying to decode SkuDetails.", exception);
                            client.logger.log(BillingLogRecord.failure(47, 8, BillingResults.of(BillingResponseCode.ERROR, "Error trying to decode SkuDetails.")));
                            responseCode = BillingResponseCode.ERROR;
                            debugMessage = "Error trying to decode SkuDetails.";
                            detailsList = null;
                            // The labelled break leaves the outer loop as well as this one, so no
                            // later chunk is queried and the null list reaches the listener.
                            break chunks;
                        }
                        BillingHelper.logVerbose("BillingClient", "Got sku details: ".concat(skuDetails.toString()));
                        detailsList.add(skuDetails);
                    }
                    // start may go past size here. The while condition then ends the loop.
                    start = end;
                }
                // Reached once per call on every path that does not throw. detailsList is either
                // the full list, the chunks gathered before a bundle without DETAILS_LIST, or null
                // after any other failure.
                listener.onSkuDetailsResponse(BillingResults.of(responseCode, debugMessage), detailsList);
                return null;
            }
            case 1: {
                AdResponseLoader loader = (AdResponseLoader) this.firstArg;
                Future requestFuture = (ListenableFuture) this.secondArg;
                Future jsonFuture = (ListenableFuture) this.thirdArg;
                Future extrasFuture = (ListenableFuture) this.fourthArg;
                Objects.requireNonNull(loader);
                // Each get() blocks until its input future completes. A failed input comes out of
                // call() as ExecutionException before the request listener is notified.
                AdLoadRequest request = (AdLoadRequest) requestFuture.get();
                JSONObject responseJson = (JSONObject) jsonFuture.get();
                ResponseExtras extras = (ResponseExtras) extrasFuture.get();
                ResponsePipeline pipeline = loader.pipeline;
                // The request listener is told about the request before any pipeline stage begins.
                pipeline.requestListener.onRequest(new RequestEvent(request));
                LoadTracker tracker = LoadTrackers.create(pipeline.context, 9);
                HttpRequestStep httpStep = new HttpRequestStep(request.n, pipeline.g, tracker);
                // The chain starts from an already completed future that holds the response JSON
                // and extras.
                ListenableFuture preparedRequest = AdFutures.immediate(new PreparedRequest(responseJson, extras));
                // The PREPARE_HTTP_REQUEST stage runs httpStep on the prepared request. Its output
                // is then passed asynchronously to HttpProxyStep on pipeline.executor.
                ListenableFuture httpRequest = AdFutures.transformAsync(pipeline.stages.begin(com.google.android.gms.internal.ads.LoadStage.PREPARE_HTTP_REQUEST, preparedRequest).withStep(httpStep).future(), new HttpProxyStep(pipeline, request), pipeline.executor);
                FutureStage proxyStep = pipeline.stages.begin(com.google.android.gms.internal.ads.LoadStage.PROXY, httpRequest);
                // pipeline.proxiedResponse keeps the proxied future as well as passing it on to
                // pre-processing.
                ProxiedResponseFuture proxied = (ProxiedResponseFuture) (pipeline.proxiedResponse = proxyStep.map(new ResponseMapping(pipeline.b), proxyStep.stage.executor).future());
                // The normalizer is built from a JavaScript engine created for this call. It
                // converts the proxied server response into the normalized form used by the next
                // stage.
                ResponseNormalizer normalizer = new ResponseNormalizer(AdServices.INSTANCE.jsEngines.create(pipeline.context, pipeline.e, pipeline.f).engine, "google.afma.response.normalize", ServerResponse.jsConverter, JsConverters.normalizedResponse);
                // The pre-process stage starts from the proxied response and attaches the same
                // response JSON and extras that seeded the chain.
                FutureStage preProcessStep = pipeline.stages.begin(com.google.android.gms.internal.ads.LoadStage.PRE_PROCESS, proxied).withStep(new PreProcessStep(responseJson, extras));
                ListenableFuture normalized = preProcessStep.map(normalizer, preProcessStep.stage.executor).future();
                // The last mapping also runs on pipeline.executor, so every step after the initial
                // gets is asynchronous.
                ListenableFuture result = AdFutures.transform(normalized, new ResponseMapping(pipeline), pipeline.executor);
                PipelineCallback callback = new PipelineCallback(pipeline);
                ResponseCompletionListener completionListener = new ResponseCompletionListener(result, callback);
                // The callback is registered on pipeline.executor before the future is returned, and
                // the caller receives that same future.
                result.addListener(completionListener, pipeline.executor);
                // call() returns as soon as the chain is wired. A failure in any stage shows up
                // only through this future and the registered listener.
                return result;
            }
            // Reached for any kind other than 0 or 1; only the NativeAdLoader constructor sets it.
            // firstArg is not read here.
            default: {
                // Each field write below is wrapped in its own lock on assets, so the writes do
                // not form a single atomic update.
                NativeAdAssets assets = new NativeAdAssets();
                JSONObject adJson = (JSONObject) this.fourthArg;
                // A missing template_id becomes -1, which then fails the config.templateIds check
                // unless "-1" is listed.
                int templateId = adJson.optInt("template_id", -1);
                synchronized (assets) {
                    assets.templateId = templateId;
                }
                // optString yields an empty string rather than null when the key is absent.
                String customTemplateId = adJson.optString("custom_template_id");
                synchronized (assets) {
                    assets.customTemplateId = customTemplateId;
                }
                JSONObject omidSettings = adJson.optJSONObject("omid_settings");
                // omidPartnerName stays null when the ad has no omid_settings object.
                String omidPartnerName = omidSettings != null ? omidSettings.optString("omid_partner_name") : null;
                AdResponse responseHolder = (AdResponse) this.secondArg;
                synchronized (assets) {
                    assets.omidPartnerName = omidPartnerName;
                }
                NativeAdConfig config = (NativeAdConfig) responseHolder.response.config;
                // Template ids are matched as strings. For example, a template_id of 2 is looked
                // up as "2" in config.templateIds.
                String templateKey = Integer.toString(assets.getTemplateId());
                // Every validation failure throws AdResponseException with code 1, and no assets
                // are returned.
                if (!config.templateIds.contains(templateKey)) {
                    throw new AdResponseException(1, "Invalid template ID: " + assets.getTemplateId());
                } else if (assets.getTemplateId() != 3) {
                    AdRequestParams options = (AdRequestParams) this.thirdArg;
                    // The rating falls back to -1.0 when it is absent or not numeric.
                    double rating = adJson.optDouble("rating", -1.0d);
                    synchronized (assets) {
                        assets.rating = rating;
                    }
                    // optString with a null fallback leaves absent keys as null when passed to
                    // assets.setText.
                    String headline = adJson.optString("headline", null);
                    // With options.testAd set, a missing headline becomes the prefix followed by " :
                    // null".
                    if (options.testAd) {
                        headline = AdUtil.testAdLabel() + " : " + headline;
                    }
                    assets.setText("headline", headline);
                    assets.setText("body", adJson.optString("body", null));
                    assets.setText("call_to_action", adJson.optString("call_to_action", null));
                    assets.setText("store", adJson.optString("store", null));
                    assets.setText("price", adJson.optString("price", null));
                    assets.setText("advertiser", adJson.optString("advertiser", null));
                    return assets;
                } else if (assets.getCustomTemplateId() == null) {
                    throw new AdResponseException(1, "No custom template id for custom template ad response.");
                } else if (!config.customTemplateIds.contains(assets.getCustomTemplateId())) {
                    throw new AdResponseException(1, "Unexpected custom template id in the response.");
                } else {
                    // Once the custom template checks pass, the assets are filled exactly as in
                    // the standard branch.
                    AdRequestParams options = (AdRequestParams) this.thirdArg;
                    double rating = adJson.optDouble("rating", -1.0d);
                    synchronized (assets) {
                        assets.rating = rating;
                    }
                    String headline = adJson.optString("headline", null);
                    if (options.testAd) {
                        headline = AdUtil.testAdLabel() + " : " + headline;
                    }
                    assets.setText("headline", headline);
                    assets.setText("body", adJson.optString("body", null));
                    assets.setText("call_to_action", adJson.optString("call_to_action", null));
                    assets.setText("store", adJson.optString("store", null));
                    assets.setText("price", adJson.optString("price", null));
                    assets.setText("advertiser", adJson.optString("advertiser", null));
                    return assets;
                }
            }
        }
    }

    /**
     * Builds a kind 2 task. It stores the loader, the response holder, the request options and the
     * ad JSON, which call() reads as the fourth argument.
     */
    public QueryTask(NativeAdLoader owner, AdResponse responseHolder, AdRequestParams options, JSONObject adJson) {
        this.kind = 2;
        this.firstArg = owner;
        this.secondArg = responseHolder;
        this.thirdArg = options;
        this.fourthArg = adJson;
    }

    /**
     * Builds a kind 1 task from a loader and three futures. call() blocks on the futures in the
     * order request, response JSON, extras.
     */
    public QueryTask(AdResponseLoader loader, ListenableFuture requestFuture, ListenableFuture jsonFuture, ListenableFuture extrasFuture) {
        this.kind = 1;
        this.firstArg = loader;
        this.secondArg = requestFuture;
        this.thirdArg = jsonFuture;
        this.fourthArg = extrasFuture;
    }
}
