/*
 * Checks that ProductsParser and ProductList read the same product list from JSON, and that text
 * which is not JSON throws JSONException.
 */
package billing;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;

public class ProductsParserTest {
    /**
     * The bare 7 in the array is skipped, and p2 has no offerToken, which reads as null.
     */
    private static final String JSON = "{\"products\":[{\"productId\":\"p1\",\"productType\":\"inapp\",\"offerToken\":\"o1\"},"
            + "7,{\"productId\":\"p2\",\"productType\":\"subs\"}]}";
    private static final String READ = "[{id: p1, type: inapp, offer token: o1}, {id: p2, type: subs, offer token: null}]";

    @Test
    public void parsersReturnTheProductsTheyRead() throws JSONException {
        assertEquals(READ, new ProductsParser(JSON).productsList.toString());
        assertEquals(READ, new ProductList(JSON).list.toString());
    }

    @Test(expected = JSONException.class)
    public void badJsonThrows() throws JSONException {
        new ProductsParser("not json");
    }
}
