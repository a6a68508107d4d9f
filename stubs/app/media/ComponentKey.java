// Stand-in for the ads SDK's component cache key.
package app.media;

public class ComponentKey {
    public ComponentKey(AdResponse response, AdRequestParams params, Object extra) {
    }
}
