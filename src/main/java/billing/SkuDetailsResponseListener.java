package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Listener for SKU details results.
 */
@Deprecated
public interface SkuDetailsResponseListener {

  /**
   * Called with the result of a SKU details request.
   *
   * @param billingResult The result of the request.
   * @param skuDetailsList The list of fetched SKU details.
   */
  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
