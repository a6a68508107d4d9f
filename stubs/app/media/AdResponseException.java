// Stand-in for the ads SDK's ad-response error.
package app.media;

public class AdResponseException extends Exception {
    public AdResponseException(int code, String message) {
        super(message);
    }
}
