// Stand-in for the ads SDK's ad-response error.
package app.media;

public class ux0 extends Exception {
    public ux0(int code, String message) {
        super(message);
    }
}
