// Stand-in for the ads SDK's component cache key.
package app.media;

public class l81 {
    public l81(u71 response, n71 params, Object extra) {
    }
}
