// Stand-in for the ads SDK's response normalizer (a JS call).
package app.media;

public class rr {
    public rr(Object engine, String method, Object input, Object output) {
    }
}
