/*
 * Checks BillingTask against a stubbed InAppBillingService set on a real BillingClientImpl. A
 * purchase query pages through continuation tokens and hands the listener one result and the
 * combined purchase list. An acknowledgement reports the service's response code and debug
 * message. Failures, whether a RemoteException or unparseable purchase data, reach the listener as
 * a result code with no purchases. call runs the task on the test thread, so the fields are set
 * when it returns.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTaskTest {
    private final BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication());
    private com.android.billingclient.api.BillingResult result;
    private List<Purchase> purchases;

    /**
     * The listener stores what it receives in fields that the tests then assert on.
     */
    private void queryPurchases() throws Exception {
        new BillingTask(client, "inapp", (billingResult, list) -> {
            result = billingResult;
            purchases = list;
        }).call();
    }

    private void acknowledge(String token) throws Exception {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        new BillingTask(client, params, billingResult -> result = billingResult).call();
    }

    /**
     * Builds one page of a purchases answer from three parallel lists, with one SKU and one
     * signature per purchase data string. It adds the token for the next page, where null means no
     * more pages.
     */
    private static Bundle page(String continuationToken, String... data) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String purchase : data) {
            items.add("sku");
            signatures.add("signature");
        }
        Bundle page = new Bundle();
        page.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        page.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(data)));
        page.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        page.putString("INAPP_CONTINUATION_TOKEN", continuationToken);
        return page;
    }

    private static String purchase(String token) {
        return "{\"productId\":\"sku\",\"purchaseToken\":\"" + token + "\"}";
    }

    @Test
    public void purchaseQueryFollowsContinuationTokens() throws Exception {
        List<String> asked = new ArrayList<>();
        client.service = new InAppBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String skuType, String continuationToken) {
                asked.add(continuationToken);
                // The first call, with a null token, returns two purchases and "next"; the second
                // returns the last purchase and a null token, which ends the query.
                return continuationToken == null ? page("next", purchase("t1"), purchase("t2")) : page(null, purchase("t3"));
            }
        };
        queryPurchases();
        assertEquals(Arrays.asList(null, "next"), asked);
        assertEquals(0, result.getResponseCode());
        assertEquals(3, purchases.size());
        // Purchases keep page order, so t3 from the second page is last.
        assertEquals("t3", purchases.get(2).getPurchaseToken());
    }

    @Test
    public void acknowledgeReportsTheServiceResult() throws Exception {
        List<String> acknowledged = new ArrayList<>();
        client.service = new InAppBillingService() {
            @Override
            public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
                acknowledged.add(purchaseToken);
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 8);
                // The code and message come straight from the answer Bundle's RESPONSE_CODE and
                // DEBUG_MESSAGE.
                answer.putString("DEBUG_MESSAGE", "Not owned");
                return answer;
            }
        };
        acknowledge("t1");
        assertEquals(Arrays.asList("t1"), acknowledged);
        assertEquals(8, result.getResponseCode());
        assertEquals("Not owned", result.getDebugMessage());
    }

    @Test
    public void remoteExceptionOrBadPurchaseJsonIsReportedWithNoPurchases() throws Exception {
        client.service = new InAppBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String skuType, String continuationToken) throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException {
                throw new RemoteException();
            }
        };
        queryPurchases();
        assertEquals(-1, result.getResponseCode());
        // The list is empty, not null, after a failure.
        assertTrue(purchases.isEmpty());
        acknowledge("t1");
        assertEquals(-1, result.getResponseCode());

        client.service = new InAppBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String skuType, String continuationToken) {
                // Every page asks for "next", so the query only ends because the bad second entry
                // stops it on the first page.
                return page("next", purchase("t1"), "not json");
            }
        };
        queryPurchases();
        assertEquals(6, result.getResponseCode());
        // The valid first purchase is dropped too; one bad entry empties the whole list.
        assertTrue(purchases.isEmpty());
    }
}
