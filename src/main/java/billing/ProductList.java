/*
 * Parses a JSON object's "products" array into a list of ProductInfo entries, each holding an id,
 * a type and an optional offer token. If "products" is missing or not an array, the list is left
 * empty, and array elements that are not objects are skipped. Only JSON that is invalid at the top
 * level makes the constructor throw.
 */
package billing;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class ProductList {

    public static class ProductInfo {
        public final String offerToken;
        public final String productId;
        public final String productType;

        /**
         * optString returns an empty string for an absent key, so productId and productType are
         * never null. An empty offer token is stored as null, so a missing token and an empty
         * token compare as equal.
         */
        public ProductInfo(JSONObject json) {
            this.productId = json.optString("productId");
            this.productType = json.optString("productType");
            String token = json.optString("offerToken");
            this.offerToken = token.isEmpty() ? null : token;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductInfo)) {
                return false;
            }
            ProductInfo info = (ProductInfo) other;
            String token = this.offerToken;
            String otherToken = info.offerToken;
            // productId and productType can be compared with equals directly because the
            // constructor never leaves them null. offerToken may be null, so a reference check
            // comes first.
            return this.productId.equals(info.productId) && this.productType.equals(info.productType) && (token == otherToken || (token != null && token.equals(otherToken)));
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal entries get equal
            // hashes. Arrays.hashCode accepts a null token.
            return Arrays.hashCode(new Object[]{this.productId, this.productType, this.offerToken});
        }

        @Override
        public final String toString() {
            return String.format("{id: %s, type: %s, offer token: %s}", this.productId, this.productType, this.offerToken);
        }
    }

    public final ArrayList<ProductInfo> list;

    public ProductList(String json) throws JSONException {
        // An empty or non-array "products" value leaves list empty and does not throw.
        JSONArray products = new JSONObject(json).optJSONArray("products");
        list = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                if (product != null) {
                    list.add(new ProductInfo(product));
                }
            }
        }
    }
}
