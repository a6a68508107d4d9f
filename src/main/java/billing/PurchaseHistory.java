/*
 * Plain holder pairing a SKU with a list of purchases, with no behavior.
 */
package billing;

import java.util.List;

@Deprecated
public class PurchaseHistory {

  public List purchases;
  public String sku;
}
