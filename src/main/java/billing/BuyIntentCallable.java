/*
 * Wraps one buy-intent request with extras so it can run as a Callable; call() sends the stored
 * API version, the app's package name, sku, skuType and extras to the client's service and returns
 * its Bundle.
 */
package billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/** Requests a buy intent from the billing service. */
public final class BuyIntentCallable implements Callable {
  public final int apiVersion;
  public final BillingClientImpl client;
  public final String sku;
  public final String skuType;
  public final Bundle extras;

  public BuyIntentCallable(
      BillingClientImpl billingClient,
      int apiVersion,
      String sku,
      String skuType,
      BillingFlowParams billingFlowParams,
      Bundle extras) {
    this.client = billingClient;
    this.apiVersion = apiVersion;
    this.sku = sku;
    this.skuType = skuType;
    this.extras = extras;
  }

  @Override
  public final Object call() throws RemoteException {
    // A RemoteException from the service propagates to whoever runs the callable.
    return client.service.getBuyIntentExtraParams(apiVersion, client.context.getPackageName(), sku, skuType, null, extras);
  }
}
