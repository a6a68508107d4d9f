package billing;

/**
 * Receives the whole parsed response at once, not one product per call.
 */
public interface ProductsResponseListener {

  /**
   * Called with a parsed products response.
   *
   * @param products The parsed response
   */
  void onProductsResponse(ProductsParser products);
}
