// Stands for the ads SDK's load failure.
package adclient;

public class AdFailure {
    public final int code;
    public final String message;
    public final Object responseInfo;

    public AdFailure(int code, String message, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }
}
