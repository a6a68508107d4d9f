// Stand-in for the ads SDK's response normalizer (a JS call).
package app.media;

public class ResponseNormalizer {
    public ResponseNormalizer(Object engine, String method, Object input, Object output) {
    }
}
