/*
 * Holds the inputs of a buy-intent request as public mutable fields with no behavior: SKUs, type,
 * library version, product version bounds defaulting to 0, and connection flags, plus nested
 * holder types.
 */
package billing;

import java.util.ArrayList;

/**
 * Parameters handed to the buy-intent request.
 */
public class BillingFlowParams {
    public ArrayList skus;
    public String skuType;
    public String libraryVersion;
    public ProductParams params;
    public boolean pendingEnabled;
    public boolean connected;
    public java.util.List service;

    public static final class Defaults {
    }

    public static class ProductParams {
        public int minVersion = 0;
        public int maxVersion = 0;

        public static class Options {
            public boolean enabled;
        }

        public String sku;
        public String type;
    }
}
