/*
 * Checks QueryTask, which asks a stubbed InAppBillingService for SKU details in chunks and passes
 * one result and the gathered SkuDetails to its listener. A missing details list ends the query
 * with the service's code but keeps the chunks already read. Bad JSON or a RemoteException ends it
 * with a null list.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueryTaskTest {
    private final BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication());
    private BillingResult result;
    private List<SkuDetails> details;

    /**
     * Builds SKU names sku0 up to sku(count - 1) and runs the query on the test thread, capturing
     * the listener's arguments.
     */
    private void query(int count) throws Exception {
        List<String> skus = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            skus.add("sku" + i);
        }
        new QueryTask(client, "inapp", skus, (billingResult, list) -> {
            result = billingResult;
            details = list;
        }).call();
    }

    private static Bundle details(List<String> json) {
        Bundle answer = new Bundle();
        answer.putStringArrayList("DETAILS_LIST", new ArrayList<>(json));
        return answer;
    }

    /**
     * Echoes each requested SKU back as a minimal details JSON object, so results can be matched
     * to requests.
     */
    private static Bundle detailsOf(Bundle query) {
        List<String> json = new ArrayList<>();
        for (String sku : query.getStringArrayList("ITEM_ID_LIST")) {
            json.add("{\"productId\":\"" + sku + "\",\"type\":\"inapp\"}");
        }
        return details(json);
    }

    @Test
    public void skuDetailsAreQueriedInChunksOf20() throws Exception {
        List<Integer> chunks = new ArrayList<>();
        client.service = new InAppBillingService() {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle query) {
                chunks.add(query.getStringArrayList("ITEM_ID_LIST").size());
                return detailsOf(query);
            }
        };
        query(45);
        // 45 SKUs split as 20 + 20 + 5.
        assertEquals(Arrays.asList(20, 20, 5), chunks);
        assertEquals(0, result.responseCode);
        assertEquals(45, details.size());
        // Details keep request order, so the last is sku44.
        assertEquals("sku44", details.get(44).getSku());
    }

    @Test
    public void missingDetailsListEndsQueryWithTheServiceCodeKeepingEarlierChunks() throws Exception {
        client.service = new InAppBillingService() {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle query) {
                // Only the first chunk holds sku0, so it alone succeeds; the second chunk gets an
                // answer without a DETAILS_LIST.
                if (query.getStringArrayList("ITEM_ID_LIST").contains("sku0")) {
                    return detailsOf(query);
                }
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 5);
                answer.putString("DEBUG_MESSAGE", "Bad SKU");
                return answer;
            }
        };
        query(45);
        assertEquals(5, result.responseCode);
        assertEquals("Bad SKU", result.debugMessage);
        // The 20 details from the first chunk are kept.
        assertEquals(20, details.size());

        client.service = new InAppBillingService() {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle query) {
                // An empty Bundle has neither a details list nor a response code.
                return new Bundle();
            }
        };
        query(1);
        // With no code in the answer, the result is 6 and the list is empty, not null.
        assertEquals(6, result.responseCode);
        assertEquals(0, details.size());
    }

    @Test
    public void badJsonOrRemoteExceptionEndsQueryWithoutDetails() throws Exception {
        client.service = new InAppBillingService() {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle query) {
                return details(Arrays.asList("not json"));
            }
        };
        query(1);
        assertEquals(6, result.responseCode);
        // Unlike a missing list, unparseable JSON leaves the listener with null details.
        assertNull(details);

        // With this set, the query goes through getSkuDetailsExtraParams, the only method stubbed
        // here.
        client.skuDetailsExtraParamsSupported = true;
        client.service = new InAppBillingService() {
            @Override
            public Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String skuType, Bundle query, Bundle extras) throws RemoteException {
                throw new RemoteException();
            }
        };
        query(1);
        // A RemoteException gives code -1.
        assertEquals(-1, result.responseCode);
        assertNull(details);
    }
}
