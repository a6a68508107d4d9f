package billing;

/**
 * Result of a billing operation: a response code and a debug message.
 */
public final class BillingResult {

  public String debugMessage;
  public int responseCode;

  /** Returns the name of the response code together with the debug message. */
  @Override
  public String toString() {
      int responseCode = this.responseCode;
      java.util.Map<Integer, ResponseCode> map = ResponseCode.BY_CODE;
      Integer key = responseCode;
      // A code missing from the map prints as RESPONSE_CODE_UNSPECIFIED instead of failing, so
      // unknown service codes still produce readable text.
      return "Response Code: "
              + (!map.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : map.get(key)).toString()
              + ", Debug Message: "
              + debugMessage;
  }

  /** The same result as the served billing client's type, which its listeners take. */
  public com.android.billingclient.api.BillingResult toServed() {
      return com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
  }
}
