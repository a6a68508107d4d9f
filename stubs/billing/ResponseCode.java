// Stand-in for the billing client's response-code names (those of BillingClient.BillingResponseCode),
// found by code in BY_CODE.
package billing;

import java.util.HashMap;
import java.util.Map;

public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED(null), SERVICE_TIMEOUT(-3), FEATURE_NOT_SUPPORTED(-2), SERVICE_DISCONNECTED(-1),
    OK(0), USER_CANCELED(1), SERVICE_UNAVAILABLE(2), BILLING_UNAVAILABLE(3), ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5), ERROR(6), ITEM_ALREADY_OWNED(7), ITEM_NOT_OWNED(8);

    public static final Map<Integer, ResponseCode> BY_CODE = new HashMap<>();

    static {
        for (ResponseCode name : values()) {
            if (name.code != null) {
                BY_CODE.put(name.code, name);
            }
        }
    }

    private final Integer code;

    ResponseCode(Integer code) {
        this.code = code;
    }
}
