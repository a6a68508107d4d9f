// Stand-in for the Play Store's billing service (IInAppBillingService). It answers unpaid: no
// purchases, and BILLING_UNAVAILABLE (3) with no buy intent, details or acknowledgement. A test may
// give the client its own implementation.
package billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public interface InAppBillingService {
    default Bundle getBuyIntent(int apiVersion, String packageName, String sku, String skuType, String payload) throws RemoteException {
        return unavailable();
    }

    default Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String skuType, String payload, Bundle extras) throws RemoteException {
        return unavailable();
    }

    default Bundle getPurchases(int apiVersion, String packageName, String skuType, String continuationToken) throws RemoteException {
        return getPurchasesExtraParams(apiVersion, packageName, skuType, continuationToken, null);
    }

    default Bundle getPurchasesExtraParams(int apiVersion, String packageName, String skuType, String continuationToken, Bundle extras) throws RemoteException {
        // Unlike the Play Store service's answer, no RESPONSE_CODE is put here, so
        // BillingHelper.getResponseCode reads the missing key as 0, OK.
        Bundle owned = new Bundle();
        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return owned;
    }

    default Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException {
        return unavailable();
    }

    default Bundle getSkuDetails(int apiVersion, String packageName, String skuType, Bundle skus) throws RemoteException {
        return unavailable();
    }

    default Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String skuType, Bundle skus, Bundle extras) throws RemoteException {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return answer;
    }
}
