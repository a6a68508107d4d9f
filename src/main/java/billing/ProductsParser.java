/*
 * Parses a JSON response into a list of Product entries, each holding an id, a type and an
 * optional offer token. The constructor reads the products array and keeps only its elements that
 * are JSON objects. A missing array leaves the list empty, while malformed JSON throws
 * JSONException.
 */
package billing;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductsParser {

  public final ArrayList<Product> productsList;

  public ProductsParser(String responseJson) throws JSONException {
    final JSONObject object = new JSONObject(responseJson);
    final JSONArray products = object.optJSONArray("products");
    productsList = new ArrayList<>();

    if (products != null) {
      for (int i = 0; i < products.length(); i++) {
        final JSONObject product = products.optJSONObject(i); // null if missing or not an object
        if (product != null) {
          productsList.add(new Product(product));
        }
      }
    }

  }

  public static class Product {

    public final String productId;
    public final String offerToken;
    public final String productType;

    /**
     * Missing keys become empty strings through optString, except offerToken, where an empty or
     * missing value is stored as null.
     */
    public Product(JSONObject product) {
      productId = product.optString("productId");
      productType = product.optString("productType");
      String token = product.optString("offerToken");
      offerToken = token.isEmpty() ? null : token;
    }

    @Override
    public String toString() {
      return String.format("{id: %s, type: %s, offer token: %s}", productId, productType, offerToken);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Product)) {
        return false;
      }
      Product that = (Product) o;
      // productId and productType are never null because optString yields an empty string when a
      // key is absent, so only offerToken needs the null-aware comparison.
      return productId.equals(that.productId)
          && productType.equals(that.productType)
          && (offerToken == that.offerToken || offerToken != null && offerToken.equals(that.offerToken));
    }

    @Override
    public int hashCode() {
      // Hashes the same three fields equals compares, so equal products hash alike;
      // Arrays.hashCode accepts a null offerToken.
      return Arrays.hashCode(new Object[] {productId, productType, offerToken});
    }
  }
}
