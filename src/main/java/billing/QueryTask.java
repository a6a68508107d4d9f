package billing;

import android.os.Bundle;

import billing.b0_2;
import billing.f_2;
import billing.v_2;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.w0_2;

import app.media.a81;
import app.media.ac0;
import app.media.bx;
import app.media.ca1;
import app.media.ck0;
import app.media.db1;
import app.media.ia1;
import app.media.kt0;
import app.media.n71;
import app.media.nr0;
import app.media.or;
import app.media.pl0;
import app.media.rj;
import app.media.rr;
import app.media.sl1;
import app.media.t41;
import app.media.u71;
import app.media.ut0;
import app.media.ux0;
import app.media.vt0;
import app.media.w90;
import app.media.ws0;
import app.media.zw;

import h3.c1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import m4.h4_2;
import m4.q_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Callable serving three unrelated jobs. The constructor used fixes kind, and kind decides how
 * call() casts the four Object fields. Pairing a kind with another constructor's arguments fails
 * with ClassCastException.
 */
public final class QueryTask implements Callable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Kind 0 queries SKU details. The listener is called exactly once, on success or failure.
     */
    public QueryTask(f_2 client, String skuType, List skuList, SkuDetailsResponseListener listener) {
        this.kind = 0;
        this.firstArg = client;
        this.secondArg = skuType;
        this.thirdArg = skuList;
        this.fourthArg = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws ux0, InterruptedException, ExecutionException {
        switch(this.kind) {
            case 0: {
                f_2 client = (f_2) this.firstArg;
                String skuType = (String) this.secondArg;
                List skuList = (List) this.thirdArg;
                SkuDetailsResponseListener listener = (SkuDetailsResponseListener) this.fourthArg;
                Objects.requireNonNull(client);
                ArrayList<SkuDetails> detailsList = new ArrayList<>();
                int size = skuList.size();
                int start = 0;
                // An empty skuList skips the loop, so the listener gets code 0, an empty message
                // and an empty list.
                int responseCode = 0;
                String debugMessage = "";
                // Queries the SKUs in chunks of at most 20
                chunks:
                while (start < size) {
                    // The last chunk is clamped to size. For example, 45 SKUs are sent as 0-20,
                    // 20-40 and 40-45.
                    int end = start + 20;
                    ArrayList chunk = new ArrayList(skuList.subList(start, end > size ? size : end));
                    Bundle query = new Bundle();
                    query.putStringArrayList("ITEM_ID_LIST", chunk);
                    query.putString("playBillingLibraryVersion", client.b);
                    Bundle response;
                    try {
                        // When client.m is set, W0 is called with an extra bundle; otherwise E1 is
                        // called. Both calls send the same chunk bundle.
                        if (client.m) {
                            h4_2 service = client.g;
                            String packageName = client.e_4.getPackageName();
                            int apiVersion = client.j;
                            String libraryVersion = client.b;
                            Bundle extraParams = new Bundle();
                            // Below apiVersion 9 the extra bundle is sent empty.
                            if (apiVersion >= 9) {
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            }
                            if (apiVersion >= 9) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            response = service.W0(10, packageName, skuType, query, extraParams);
                        } else {
                            response = client.g.E1(3, client.e_4.getPackageName(), skuType, query);
                        }
                    } catch (Exception exception) {
                        // Any exception ends the whole query with -1 and a null list, dropping
                        // details from earlier chunks.
                        q_2.f("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", exception);
                        client.f.j(e.i_2.c(43, 8, v_2.l));
                        responseCode = -1;
                        debugMessage = "Service connection is disconnected.";
                        detailsList = null;
                        break;
                    }
                    if (response == null) {
                        q_2.e("BillingClient", "querySkuDetailsAsync got null sku details list");
                        client.f.j(e.i_2.c(44, 8, v_2.r));
                        responseCode = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        detailsList = null;
                        break;
                    }
                    if (!response.containsKey("DETAILS_LIST")) {
                        responseCode = q_2.a(response, "BillingClient");
                        debugMessage = q_2.c(response, "BillingClient");
                        // A bundle with neither a list nor an error code is reported as 6 rather
                        // than as success.
                        if (responseCode == 0) {
                            q_2.e("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                            client.f.j(e.i_2.c(45, 8, v_2.a(6, debugMessage)));
                            responseCode = 6;
                        } else {
                            q_2.e("BillingClient", "getSkuDetails() failed. Response code: " + responseCode);
                            client.f.j(e.i_2.c(23, 8, v_2.a(responseCode, debugMessage)));
                        }
                        // The details gathered from earlier chunks are still passed on
                        break;
                    }
                    ArrayList<String> detailsJson = response.getStringArrayList("DETAILS_LIST");
                    if (detailsJson == null) {
                        q_2.e("BillingClient", "querySkuDetailsAsync got null response list");
                        client.f.j(e.i_2.c(46, 8, v_2.r));
                        responseCode = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        detailsList = null;
                        break;
                    }
                    for (int index = 0; index < detailsJson.size(); index++) {
                        String json = detailsJson.get(index);
                        SkuDetails skuDetails;
                        try {
                            skuDetails = new SkuDetails(json);
                        } catch (JSONException exception) {
                            q_2.f("BillingClient", "Got a JSON exception trying to decode SkuDetails.", exception);
                            client.f.j(e.i_2.c(47, 8, v_2.a(6, "Error trying to decode SkuDetails.")));
                            responseCode = 6;
                            debugMessage = "Error trying to decode SkuDetails.";
                            detailsList = null;
                            break chunks;
                        }
                        q_2.d("BillingClient", "Got sku details: ".concat(skuDetails.toString()));
                        detailsList.add(skuDetails);
                    }
                    // On the last chunk, end passes size, which ends the loop.
                    start = end;
                }
                // Every failing path sets detailsList to null, except a missing DETAILS_LIST,
                // which keeps the earlier chunks.
                listener.onSkuDetailsResponse(v_2.a(responseCode, debugMessage), detailsList);
                return null;
            }
            case 1: {
                ac0 loader = (ac0) this.firstArg;
                Future requestFuture = (d6.a_2) this.secondArg;
                Future jsonFuture = (d6.a_2) this.thirdArg;
                Future extrasFuture = (d6.a_2) this.fourthArg;
                Objects.requireNonNull(loader);
                // Blocks on the three futures in turn. An interruption or a failed future
                // propagates out of call().
                zw request = (zw) requestFuture.get();
                JSONObject responseJson = (JSONObject) jsonFuture.get();
                bx extras = (bx) extrasFuture.get();
                ws0 pipeline = loader.n;
                pipeline.a.R0(new w90(request));
                db1 tracker = e.k_2.f(pipeline.h, 9);
                vt0 httpStep = new vt0(request.n, pipeline.g, tracker);
                d6.a_2 preparedRequest = sl1.k(new ut0(responseJson, extras));
                d6.a_2 httpRequest = sl1.m(pipeline.c.b(com.google.android.gms.internal.ads.LoadStage.PREPARE_HTTP_REQUEST, preparedRequest).d(httpStep).a(), new n3.r_2(pipeline, request), pipeline.i);
                ia1 proxyStep = pipeline.c.b(com.google.android.gms.internal.ads.LoadStage.PROXY, httpRequest);
                // pipeline.j keeps the proxied future as well as passing it on to pre-processing.
                ca1 proxied = (ca1) (pipeline.j = proxyStep.f(new nr0(pipeline.b), proxyStep.f.a).a());
                rr normalizer = new rr(e3.p_2.C.p.a(pipeline.h, pipeline.e, pipeline.f).a, "google.afma.response.normalize", kt0.d, or.c);
                ia1 preProcessStep = pipeline.c.b(com.google.android.gms.internal.ads.LoadStage.PRE_PROCESS, proxied).d(new rj(responseJson, extras));
                d6.a_2 normalized = preProcessStep.f(normalizer, preProcessStep.f.a).a();
                d6.a_2 result = sl1.n(normalized, new nr0(pipeline), pipeline.i);
                t41 callback = new t41(pipeline);
                b0_2 completionListener = new b0_2(result, callback);
                w0_2 resultFuture = (w0_2) result;
                // The callback is registered on pipeline.i before the future is returned, and the
                // caller receives that same future.
                resultFuture.b(completionListener, pipeline.i);
                return resultFuture;
            }
            // Reached for any kind other than 0 or 1; only the pl0 constructor sets it. firstArg
            // is not read here.
            default: {
                ck0 assets = new ck0();
                JSONObject adJson = (JSONObject) this.fourthArg;
                // A missing template_id becomes -1, which then fails the config.g check unless
                // "-1" is listed.
                int templateId = adJson.optInt("template_id", -1);
                synchronized (assets) {
                    assets.a = templateId;
                }
                String customTemplateId = adJson.optString("custom_template_id");
                synchronized (assets) {
                    assets.u = customTemplateId;
                }
                JSONObject omidSettings = adJson.optJSONObject("omid_settings");
                String omidPartnerName = omidSettings != null ? omidSettings.optString("omid_partner_name") : null;
                u71 responseHolder = (u71) this.secondArg;
                synchronized (assets) {
                    assets.y = omidPartnerName;
                }
                a81 config = (a81) responseHolder.a.i;
                String templateKey = Integer.toString(assets.j());
                // The template id is checked as its decimal string, so 3 is looked up as "3".
                if (!config.g.contains(templateKey)) {
                    throw new ux0(1, "Invalid template ID: " + assets.j());
                } else if (assets.j() != 3) {
                    n71 options = (n71) this.thirdArg;
                    double rating = adJson.optDouble("rating", -1.0d);
                    synchronized (assets) {
                        assets.r = rating;
                    }
                    // optString with a null fallback leaves absent keys as null when passed to
                    // assets.f.
                    String headline = adJson.optString("headline", null);
                    // With options.O set, a missing headline becomes the prefix followed by " :
                    // null".
                    if (options.O) {
                        c1_2 util = e3.p_2.C.c;
                        headline = c1_2.L() + " : " + headline;
                    }
                    assets.f("headline", headline);
                    assets.f("body", adJson.optString("body", null));
                    assets.f("call_to_action", adJson.optString("call_to_action", null));
                    assets.f("store", adJson.optString("store", null));
                    assets.f("price", adJson.optString("price", null));
                    assets.f("advertiser", adJson.optString("advertiser", null));
                    return assets;
                } else if (assets.a() == null) {
                    throw new ux0(1, "No custom template id for custom template ad response.");
                } else if (!config.h.contains(assets.a())) {
                    throw new ux0(1, "Unexpected custom template id in the response.");
                } else {
                    n71 options = (n71) this.thirdArg;
                    double rating = adJson.optDouble("rating", -1.0d);
                    synchronized (assets) {
                        assets.r = rating;
                    }
                    String headline = adJson.optString("headline", null);
                    if (options.O) {
                        c1_2 util = e3.p_2.C.c;
                        headline = c1_2.L() + " : " + headline;
                    }
                    assets.f("headline", headline);
                    assets.f("body", adJson.optString("body", null));
                    assets.f("call_to_action", adJson.optString("call_to_action", null));
                    assets.f("store", adJson.optString("store", null));
                    assets.f("price", adJson.optString("price", null));
                    assets.f("advertiser", adJson.optString("advertiser", null));
                    return assets;
                }
            }
        }
    }

    public QueryTask(pl0 owner, u71 responseHolder, n71 options, JSONObject adJson) {
        this.kind = 2;
        this.firstArg = owner;
        this.secondArg = responseHolder;
        this.thirdArg = options;
        this.fourthArg = adJson;
    }

    public QueryTask(ac0 loader, d6.a_2 requestFuture, d6.a_2 jsonFuture, d6.a_2 extrasFuture) {
        this.kind = 1;
        this.firstArg = loader;
        this.secondArg = requestFuture;
        this.thirdArg = jsonFuture;
        this.fourthArg = extrasFuture;
    }
}
