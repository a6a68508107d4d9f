// Stand-in for the ads SDK's provider of an ad component (get gives it).
package app.media;

public class AdComponentProvider {
    public AdComponentProvider(CachedComponent component, AdResponse response, AdRequestParams params) {
    }

    public Object get() {
        return new LoadedComponent();
    }
}
